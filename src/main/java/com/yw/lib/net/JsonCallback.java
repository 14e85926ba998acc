/*
 * Turns the text-level StringCallback into a typed onResult by reading the subclass's Result type
 * argument and converting the text. String passes through, JSONObject is parsed with org.json, and
 * any other class goes through Gson. The other callback methods are empty defaults, so subclasses
 * override only what they need.
 */
package com.yw.lib.net;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCallback<Result> implements StringCallback {

    /**
     * Reads the first type argument of the runtime class's direct generic superclass. Example: an
     * anonymous new SimpleCallback<User>(){} yields User. The cast needs a concrete class in that
     * position.
     */
    private Class<?> getResultClass(Object obj) {
        ParameterizedType parameterizedType = (ParameterizedType) obj.getClass().getGenericSuperclass();
        return (Class<?>) parameterizedType.getActualTypeArguments()[0];
    }

    @Override
    public void onSuccess(String result) {
        Class<?> resultClass = getResultClass(this);
        if (resultClass == String.class) {
            onResult((Result) result);
        } else if (resultClass == JSONObject.class) {
            // On malformed JSON the stack trace is printed and onError is called instead of
            // onResult.
            try {
                onResult((Result) new JSONObject(result));
            } catch (JSONException e) {
                e.printStackTrace();
                onError(e, true);
            }
        } else {
            onResult((Result) new Gson().fromJson(result, resultClass));
        }
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onException(Exception exception) {

    }

    public abstract void onResult(Result result);
}
