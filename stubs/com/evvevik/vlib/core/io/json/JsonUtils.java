package com.evvevik.vlib.core.io.json;

import com.google.gson.JsonObject;

/** Replacement of vlib's JSON getters. */
public final class JsonUtils {
    private JsonUtils() {}

    public static JsonObject getAsJsonObject(JsonObject jo, String key) {
        return jo.has(key) && jo.get(key).isJsonObject() ? jo.getAsJsonObject(key) : null;
    }

    public static int getAsIntOrDefault(JsonObject jo, String key, int fallback) {
        return jo.has(key) ? jo.get(key).getAsInt() : fallback;
    }

    public static long getAsLongOrDefault(JsonObject jo, String key, long fallback) {
        return jo.has(key) ? jo.get(key).getAsLong() : fallback;
    }
}
