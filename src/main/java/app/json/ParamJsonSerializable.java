/*
 * Adds a JSON rendering that takes a JSONStyle for output formatting.
 */
package app.json;

import net.minidev.json.JSONStyle;

public interface ParamJsonSerializable extends JsonSerializable {
    String toJSONString(JSONStyle method);
}
