/*
 * One-shot receiver: BaseActivity hands it the next onActivityResult, then clears it.
 */
package com.yw.lib.base;

import android.content.Intent;

public interface ActivityResultCallback {

    void onActivityResult(int request, int result, Intent data);

}
