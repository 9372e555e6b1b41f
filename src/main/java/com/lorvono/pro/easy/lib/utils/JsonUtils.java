/*
 * Serializes objects to JSON through one shared, default-configured Gson instance.
 */
package com.lorvono.pro.easy.lib.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static final Gson converter = new Gson();

    public static String toJson(Object value) {
        return converter.toJson(value);
    }
}
