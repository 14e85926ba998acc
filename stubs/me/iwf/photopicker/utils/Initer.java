/* Stand-in for PhotoPicker's set-up hook (me.iwf.photopicker, not served): the stand-in picker needs no
 * image loader, so there is nothing to set up. */
package me.iwf.photopicker.utils;

import android.content.Context;

public class Initer {

    public void init(Context context) {
    }
}
