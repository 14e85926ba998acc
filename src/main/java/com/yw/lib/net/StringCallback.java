/*
 * Callback set for a request whose result is text; onSuccess receives that result as a String.
 */
package com.yw.lib.net;

public interface StringCallback {


	void onWaiting();

	void onStarted();

	void onError(Throwable ex, boolean isOnCallback);

	void onLoading(long total, long current, boolean isUploading);

	void onSuccess(String result);

	void onFinished();

	void onException(Exception exception);

	interface RequestHandle {

	}
}
