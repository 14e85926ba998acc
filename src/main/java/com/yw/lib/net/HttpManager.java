/*
 * Shared HttpClient that passes every execute and send call unchanged to a client installed with
 * setDelegate. The delegate has to be set before the first request, because each method
 * dereferences it directly.
 */
package com.yw.lib.net;

public class HttpManager implements HttpClient{
	private static final HttpManager instance = new HttpManager();
	private HttpClient delegate;

	public static HttpManager getInstance(){
		return instance;
	}

	@Override
	public StringCallback.RequestHandle execute(Request request, StringCallback callback) {
		return delegate.execute(request,callback);
	}

	public void setDelegate(HttpClient delegate) {
		this.delegate = delegate;
	}

	@Override
	public StringCallback.RequestHandle send(Request request, FileCallback callback) {
		return delegate.send(request,callback);
	}

	@Override
	public StringCallback.RequestHandle send(Request request, StringCallback callback) {
		return delegate.send(request, callback);
	}
}
