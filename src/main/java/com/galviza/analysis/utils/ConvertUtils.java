package com.galviza.analysis.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/** Request conversions for signing. */
public class ConvertUtils {
    /**
     * The object's JSON fields as key=value pairs sorted by key and joined with '&amp;'; null fields
     * are left out, nested values keep their JSON text.
     */
    public static String json2QueryString(Object request) {
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : json.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                JsonElement value = field.getValue();
                sorted.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(field.getKey()).append('=').append(field.getValue());
        }
        return query.toString();
    }
}
