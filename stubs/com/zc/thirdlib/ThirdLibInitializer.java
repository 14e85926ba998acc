/*
 * Stand-in for the maker's third-party setup library (not served): nothing of it is needed to
 * run the app here.
 */
package com.zc.thirdlib;

public class ThirdLibInitializer {
    public static void init(String channel) {
    }
}
