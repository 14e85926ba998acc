package com.yw.lib.net;

/**
 * Eagerly created singleton that forwards every call to the delegate. setDelegate must run before
 * the first request, or the forwarding call throws NullPointerException.
 */
public class HttpManager implements HttpClient{
	private static final HttpManager instance = new HttpManager();
	private HttpClient delegate;

	public static HttpManager getInstance(){
		return instance;
	}

	@Override
	public Callback2.RequestHandle execute(Request mRequest, Callback2 mCallback) {
		return delegate.execute(mRequest,mCallback);
	}

	/**
	 * Not synchronized. A delegate swapped while requests are running is seen by later calls
	 * without any ordering guarantee.
	 */
	public void setDelegate(HttpClient delegate) {
		this.delegate = delegate;
	}

	@Override
	public Callback2.RequestHandle send(Request request, FileCallback callback) {
		return delegate.send(request,callback);
	}

	@Override
	public Callback2.RequestHandle send(Request request, Callback2 callback) {
		return delegate.send(request, callback);
	}
}
