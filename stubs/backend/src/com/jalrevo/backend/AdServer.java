// Stand-in for the ad server behind com/galviza/adsdk (setting jalrevo.ad.host = <backend url>/ads):
// it serves the ads a test or run has published for each slot. The SDK asks with POST v1/ads, a
// "signature" header and a body whose bizInfo (JSON text) names the slot, the user and the ads it
// may not show now. It also hosts the creatives a test or run puts up (GET creatives/<name>), as an ad
// server hosts its ads' images and H5 zips.
package com.jalrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdServer extends StandIn {
    static final String SUCCESS = "00000000";
    private final Map<String, List<JsonObject>> slots = new LinkedHashMap<>();
    private final Map<String, byte[]> creatives = new HashMap<>();

    AdServer(BackendServer server) {
    }

    /** Puts an ad (the SDK's AdEntity fields: adId, textContent, imageUrl, relativeUrl, validStartTime...) in a slot. */
    public synchronized void publish(String slotId, Map<String, ?> ad) {
        JsonObject json = BackendServer.GSON.toJsonTree(ad).getAsJsonObject();
        json.addProperty("adSlotId", slotId);
        slots.computeIfAbsent(slotId, k -> new ArrayList<>()).add(json);
    }

    /** Hosts a creative (an image, an H5 ad's zip) at &lt;ad host&gt;/creatives/name, for an ad's imageUrl. */
    public synchronized void host(String name, byte[] bytes) {
        creatives.put(name, bytes);
    }

    @Override
    public void handle(HttpExchange ex, String rest) throws IOException {
        byte[] creative;
        synchronized (this) {
            creative = rest.startsWith("creatives/") ? creatives.get(rest.substring("creatives/".length())) : null;
        }
        if (creative == null) {
            super.handle(ex, rest);
        } else {
            BackendServer.send(ex, 200, "application/octet-stream", creative);
        }
    }

    /** A signed request gets its slot's ads, less those it may not show. */
    @Override
    synchronized String answer(HttpExchange ex, String path, String body) {
        String signature = ex.getRequestHeaders().getFirst("signature");
        if (!"v1/ads".equals(path) || signature == null || signature.isEmpty()) {
            return "{\"respCode\":\"10000001\",\"respMsg\":\"unsigned or unknown request\"}";
        }
        JsonObject biz = JsonParser.parseString(JsonParser.parseString(body).getAsJsonObject().get("bizInfo").getAsString()).getAsJsonObject();
        List<String> notShown = new ArrayList<>();
        if (biz.has("notShowAdIds")) {
            for (JsonElement id : biz.getAsJsonArray("notShowAdIds")) {
                notShown.add(id.getAsString());
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject ad : slots.getOrDefault(biz.get("adSlotId").getAsString(), List.of())) {
            if (!notShown.contains(ad.get("adId").getAsString())) {
                data.add(ad);
            }
        }
        System.out.println("ad server: slot " + biz.get("adSlotId").getAsString() + " for user " + biz.get("userId")
                + " gets " + data.size() + " ad(s)");
        JsonObject reply = new JsonObject();
        reply.addProperty("respCode", SUCCESS);
        reply.addProperty("respMsg", "success");
        reply.add("data", data);
        return reply.toString();
    }
}
