package com.dalsaria.euthenia.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads optional fields of a response: an absent key, or one set to JSON null, gives null. A value
 * of the wrong type throws a JSONException, as JSONObject's own getters do.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static String getString(JSONObject jsonObject, String key) throws JSONException {
        // isNull is true both for a missing key and for JSON null, so either gives null.
        return jsonObject.isNull(key) ? null : jsonObject.getString(key);
    }

    public static Integer getInteger(JSONObject jsonObject, String key) throws JSONException {
        // getInt also accepts a numeric string and truncates a fraction, so 2.7 gives 2.
        return jsonObject.isNull(key) ? null : jsonObject.getInt(key);
    }

    public static Long getLong(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.isNull(key) ? null : jsonObject.getLong(key);
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.isNull(key) ? null : jsonObject.getJSONObject(key);
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.isNull(key) ? null : jsonObject.getJSONArray(key);
    }
}
