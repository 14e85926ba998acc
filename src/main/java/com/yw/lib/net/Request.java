package com.yw.lib.net;

public class Request extends RequestParams {
    private String url;
    /**
     * Times are in milliseconds: 15 * 1000 = 15000.
     */
    private int connectTimeout = 15 * 1000;
    /**
     * Field initializers run in textual order, so this copies the 15000 already assigned above.
     */
    private int readTimeout = connectTimeout;
    private String userAgent;

    public Request(String url) {
        this.url = url;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public int getConnectTimeout() {
       return connectTimeout;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getUrl() {
        return url;
    }
}
