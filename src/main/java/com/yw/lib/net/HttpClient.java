package com.yw.lib.net;

/**
 * Two send overloads are chosen by callback type: FileCallback for file results, Callback2 for
 * text results.
 */
public interface HttpClient {

	Callback2.RequestHandle send(Request request, FileCallback callback);

	Callback2.RequestHandle send(Request request, Callback2 callback);

	Callback2.RequestHandle execute(Request mRequest, Callback2 mCallback);
}
