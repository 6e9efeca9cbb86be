/*
 * Appends text and then flag to the builder, and returns the builder's whole contents.
 */
package app.text;

public final class StringBuilderUtils {
    public static String append(StringBuilder builder, String text, char flag) {
        return builder.append(text).append(flag).toString();
    }
    
}
