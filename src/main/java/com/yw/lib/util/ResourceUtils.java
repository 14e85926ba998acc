package com.yw.lib.util;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;

/**
 * Returns a dimension resource converted to whole pixels for the context's current display
 * metrics.
 */
public class ResourceUtils {
    public static int getDimensionPixelSize(@NonNull Context context, @DimenRes int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
