package com.yw.lib.net;

/**
 * The HTTP method of a request.
 */
public enum RequestMethod {
    GET, POST, PUT, PATCH, HEAD, MOVE, COPY, DELETE, OPTIONS, TRACE, CONNECT;

    /**
     * Whether the method carries a request body; a null method does not.
     */
    public static boolean permitsRequestBody(RequestMethod method) {
        return method == POST || method == PUT || method == PATCH || method == DELETE;
    }
}
