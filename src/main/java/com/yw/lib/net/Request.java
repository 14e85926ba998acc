/*
 * Request parameters plus a target URL, a connect timeout of 15000 ms and an optional path for
 * saving the result.
 */
package com.yw.lib.net;

public class Request extends RequestParams {
    private String url;
    private int connectTimeout = 15 * 1000;
    /**
     * Copied from connectTimeout, so it also starts at 15000; this depends on the field declared
     * above it.
     */
    private int readTimeout = connectTimeout;
    private String saveFilePath;

    public Request(String url) {
        this.url = url;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public int getConnectTimeout() {
       return connectTimeout;
    }

    public String getSaveFilePath() {
        return this.saveFilePath;
    }

    public String getUrl() {
        return url;
    }
}
