/*
 * Writes each collected field into the wrapped JSONObject after converting it with
 * JsonUtils.toJson. Any JSONException is rethrown as IllegalArgumentException.
 */
package com.yw.lib.net;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonParamSink implements JsonUtils.ParamSink {
    final JSONObject json;

    JsonParamSink(JSONObject json) {
        this.json = json;
    }

    @Override
    public void put(String name, Object value) {
        try {
            Object jsonValue = JsonUtils.toJson(value);
            json.put(name, jsonValue);
        } catch (JSONException ex) {
            throw new IllegalArgumentException("parse RequestParams to json failed", ex);
        }
    }
}
