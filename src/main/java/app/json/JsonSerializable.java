/*
 * Declares a type that can render itself as JSON text.
 */
package app.json;

public interface JsonSerializable {
    String toJSONString();
}
