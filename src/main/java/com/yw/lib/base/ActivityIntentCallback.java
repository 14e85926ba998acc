/*
 * Generic result callback; BaseActivity delivers each new intent here with both codes zero.
 */
package com.yw.lib.base;

public interface ActivityIntentCallback<T> {

    void onResult(int request, int result, T data);

}
