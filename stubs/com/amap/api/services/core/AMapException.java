/* Stand-in for AMap's AMapException (AMap's search SDK needs AMap's servers, not reachable here): the result code of a search. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
