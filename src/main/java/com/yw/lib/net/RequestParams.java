package com.yw.lib.net;

import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects parameters in four places: query string, pending body, files/multipart, and a raw body
 * string. flushPending decides where the pending body params finally go.
 */
public abstract class RequestParams {
    /**
     * Returned only as a copy by getBlankParams, so callers cannot change this list.
     */
    private final List<BlankParam> blankParams = new ArrayList<BlankParam>();
    private final List<KeyValue> queryParams = new ArrayList<KeyValue>(); // params use on query string
    private final List<KeyValue> bodyParams = new ArrayList<KeyValue>();  // params add on body or url
    private final List<KeyValue> fileParams = new ArrayList<KeyValue>(); // files for uploading
    private String body;
    private boolean multipart = false;
    private boolean json = false;
    private RequestMethod method;

    /**
     * The steps run in order and each one drains bodyParams, so only the first matching rule
     * applies. If the method takes no body or a raw body is already set, params go to the query
     * string. Otherwise, if the request is multipart or already has files, they go to the file
     * list. Otherwise, in JSON mode, they are merged into the body.
     */
    private synchronized void flushPending() {
        if (bodyParams.isEmpty()) return;

        if (!RequestMethod.permitsRequestBody(method) || !TextUtils.isEmpty(body)) {
            queryParams.addAll(bodyParams);
            bodyParams.clear();
        }

        if (!bodyParams.isEmpty() && (multipart || (fileParams.size() > 0))) {
            fileParams.addAll(bodyParams);
            bodyParams.clear();
        }

        if (json && !bodyParams.isEmpty()) {
            try {
                // An existing body must be a JSON object. If it is not, the JSONException is
                // rethrown as RuntimeException. Keys from params overwrite keys of the same name
                // already in the body.
                JSONObject jsonObject = !TextUtils.isEmpty(body) ? new JSONObject(body) : new JSONObject();
                fillJson(jsonObject, bodyParams);
                body = jsonObject.toString();
                bodyParams.clear();
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    public void setJson(boolean json) {
        this.json = json;
    }

    public List<BlankParam> getBlankParams() {
        return new ArrayList<BlankParam>(blankParams);
    }

    public RequestMethod getMethod() {
        return method;
    }

    /**
     * Does not flush, so the result reflects where put placed the params, before the routing done
     * in flushPending.
     */
    public List<KeyValue> getParams() {
        List<KeyValue> result = new ArrayList<KeyValue>(queryParams.size() + bodyParams.size());
        result.addAll(queryParams);
        result.addAll(bodyParams);
        return result;
    }

    public boolean isJson() {
        return json;
    }

    /**
     * A null value is ignored. A List or array is expanded into one ObjectParam per element under
     * the same name. For example, put("id", new int[]{1, 2}) adds two entries.
     */
    public void put(final String name, final Object value) {
        if (value == null) return;
        // With a non-null method that takes no body, everything goes to the query string,
        // including File, InputStream and byte[] values. An empty name is dropped here, not used
        // as a body.
        if (this.method != null && !RequestMethod.permitsRequestBody(this.method)) { // 在url中添加参数
            if (!TextUtils.isEmpty(name)) { // normal param
                if (value instanceof List) {
                    List list = (List) value;
                    for (Object item : list) {
                        queryParams.add(new ObjectParam(name, item));
                    }
                } else if (value.getClass().isArray()) {
                    int len = Array.getLength(value);
                    for (int i = 0; i < len; i++) {
                        queryParams.add(new ObjectParam(name, Array.get(value, i)));
                    }
                } else {
                    queryParams.add(new KeyValue(name, value));
                }
            }
            return;
        }
        if (!TextUtils.isEmpty(name)) { // normal param
            // byte[] is checked before the generic array case, so it stays a single upload part
            // rather than one entry per byte.
            if (value instanceof File || value instanceof InputStream || value instanceof byte[]) { // file param
                fileParams.add(new KeyValue(name, value));
            } else { // other param
                if (value instanceof List) {
                    List list = (List) value;
                    for (Object item : list) {
                        bodyParams.add(new ObjectParam(name, item));
                    }
                } else if (value instanceof JSONArray) { // JSONArray
                    JSONArray array = (JSONArray) value;
                    for (int i = 0, len = array.length(); i < len; i++) {
                        bodyParams.add(new ObjectParam(name, array.opt(i)));
                    }
                } else if (value.getClass().isArray()) {
                    int len = Array.getLength(value);
                    for (int i = 0; i < len; i++) {
                        bodyParams.add(new ObjectParam(name, Array.get(value, i)));
                    }
                } else {
                    bodyParams.add(new KeyValue(name, value));
                }
            }
        } else {// may be string body
            this.body = value.toString();
        }
    }

    /**
     * Unlike put, this does not expand collections, and it keeps a null value. An empty key sets
     * the raw body, which may be null.
     */
    public void putString(String key, String value){
        if(!TextUtils.isEmpty(key)){
            bodyParams.add(new KeyValue(key, value));
        }else{
            this.body = value;
        }
    }

    /**
     * 取得文件上传参数
     */
    public List<KeyValue> getFileParams() {
        // Flushing first is what moves pending body params into the file list for multipart
        // requests.
        flushPending();
        return new ArrayList<KeyValue>(fileParams);
    }

    /**
     * Groups values by key in first-seen order. A key becomes a JSON array if it has several
     * values or came from an expanded list or array. put("ids", new int[]{5}) gives "ids":[5],
     * while put("a", 1) gives "a":1. Entries with an empty key are skipped.
     */
    private void fillJson(JSONObject jsonObject, List<KeyValue> params) throws JSONException {
        HashSet<String> arrayKeys = new HashSet<String>(params.size());
        LinkedHashMap<String, JSONArray> jsonMap = new LinkedHashMap<String, JSONArray>(params.size());
        for (int i = 0; i < params.size(); i++) {
            KeyValue kv = params.get(i);
            String key = kv.key;
            if (!TextUtils.isEmpty(key) ) {
                JSONArray array;
                if (jsonMap.containsKey(key)) {
                    array = jsonMap.get(key);
                } else {
                    array = new JSONArray();
                    jsonMap.put(key, array);
                }
                array.put(JsonUtils.toJson(kv.value));
                if (kv instanceof ObjectParam) {
                    arrayKeys.add(key);
                }
            }
        }

        for (Map.Entry<String, JSONArray> entry : jsonMap.entrySet()) {
            String key = entry.getKey();
            JSONArray valueArray = entry.getValue();
            if (valueArray.length() > 1 || arrayKeys.contains(key)) {
                jsonObject.put(key, valueArray);
            } else {
                jsonObject.put(key, valueArray.isNull(0) ? JSONObject.NULL : valueArray.get(0));
            }
        }
    }
    /**
     * Carries a null key and a null value.
     */
    public static final class BlankParam extends KeyValue {
        protected BlankParam() {
            super(null, null);
        }
    }

    /**
     * Marks an entry produced by expanding a List, JSONArray or array, so fillJson keeps it as a
     * JSON array even when there is only one element.
     */
    public static final class ObjectParam extends KeyValue {
        public ObjectParam(String key, Object value) {
            super(key, value);
        }
    }

}
