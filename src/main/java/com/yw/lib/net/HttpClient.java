package com.yw.lib.net;

/**
 * Two send overloads are chosen by callback type: FileCallback for file results, StringCallback for
 * text results.
 */
public interface HttpClient {

	StringCallback.RequestHandle send(Request request, FileCallback callback);

	StringCallback.RequestHandle send(Request request, StringCallback callback);

	StringCallback.RequestHandle execute(Request request, StringCallback callback);
}
