/*
 * Passes the attribute's local name to com.caverock.androidsvg.d_2.g_2.a and returns that result's
 * ordinal().
 */
package app.util;

import org.xml.sax.Attributes;

public final class AttributeOrdinalReader {

    public static int getAttributeOrdinal(Attributes attributes, int position) {
        return com.caverock.androidsvg.d_2.g_2.a(attributes.getLocalName(position)).ordinal();
    }
}
