/*
 * Static toast helper that stores the context and derived process names given to setup, plus a
 * weak reference to the current activity. showText wraps the text in a ToastRunnable and routes it
 * through ThreadManager.runOnUiThread, so ThreadManager.initialize and setup must both have run
 * first. lastText and toast are package-visible so ToastRunnable can read and replace them.
 */
package com.yw.lib.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import com.yw.lib.thread.ThreadManager;

import java.lang.ref.WeakReference;

public class ToastUtils {
    private static WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    static CharSequence lastText;
    static Toast toast;
    
    private static Context context;
    private static WeakReference<Activity> activityRef;
    
    public static Context getContext() {
        return context;
    }
    
    private static String packageName;
    private static String pushProcessName;
    private static String toolsProcessName;
    
    private static int displayWidth;
    private static int displayHeight;
    
    private static void initFields(Context context, int displayWidth, int displayHeight) {
        ToastUtils.context = context;
        ToastUtils.displayWidth = displayWidth;
        ToastUtils.displayHeight = displayHeight;
        packageName = context.getPackageName();
        // Built by suffixing the package name; e.g. com.example becomes com.example:tools here and
        // com.example:push above.
        pushProcessName = context.getPackageName() + ":push";
        toolsProcessName = context.getPackageName() + ":tools";
    }
    
    public static void setup(Context context, int displayWidth, int displayHeight) {
        initFields(context, displayWidth, displayHeight);
    }
    
    public static void setCurrentActivity(Activity activity) {
        // Null clears the held reference entirely.
        if (activity == null) {
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
        } else {
            if (activityRef != null) {
                Activity activityWeak = activityRef.get();
                // The same activity, judged by hashCode, keeps the existing reference instead of
                // allocating a new one.
                if (activityWeak != null && activityWeak.hashCode() == activity.hashCode()) {
                    return;
                }
            }
            activityRef = new WeakReference<Activity>(activity);
        }
    }
    
    public static void showText(CharSequence text) {
        ThreadManager.runOnUiThread(new ToastRunnable(text));
    }
    
    public static void showResource(int resourceId) {
        // Resolves the string through the stored context, so setup must have been called first.
        showText(getContext().getString(resourceId));
    }
    
}
