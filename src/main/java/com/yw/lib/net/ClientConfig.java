package com.yw.lib.net;

/**
 * The HTTP method of a request.
 */
public enum ClientConfig {
    GET, POST, PUT, PATCH, HEAD, MOVE, COPY, DELETE, OPTIONS, TRACE, CONNECT;

    /**
     * Whether the method carries a request body; a null method does not.
     */
    public static boolean isEnabled(ClientConfig config) {
        return config == POST || config == PUT || config == PATCH || config == DELETE;
    }
}
