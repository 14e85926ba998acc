/*
 * JsonCallback whose onResult discards the result, for requests that need no handling.
 */
package com.yw.lib.net;

public class SimpleCallback<Result> extends JsonCallback<Result> {

    @Override
    public void onResult(Result result) {

    }
}
