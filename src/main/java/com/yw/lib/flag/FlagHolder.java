/*
 * Exposes a static enabled flag that starts false and has no setter here.
 */
package com.yw.lib.flag;

public class FlagHolder {
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

}
