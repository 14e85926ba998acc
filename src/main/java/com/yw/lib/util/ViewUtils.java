/*
 * Null-tolerant helpers for finding views and inflating ViewStubs. A stub counts as inflated once
 * it no longer has a ViewGroup parent.
 */
package com.yw.lib.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

public class ViewUtils {
    
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View convertView, int id) throws ClassCastException {
        if (convertView == null) {
            return null;
        }
        // Unchecked cast: a mismatched T surfaces as ClassCastException at the caller's
        // assignment, not here.
        return (T) convertView.findViewById(id);
    }
    
    public static void inflateStub(ViewStub stub) {
        if (stub == null) {
            return;
        }
        
        ViewParent parent = stub.getParent();
        // A stub still inside a ViewGroup has not been inflated yet, so only then is inflate
        // called.
        if (parent != null && ((parent instanceof ViewGroup))) {
            stub.inflate();
        }
    }
    
    public static boolean isInflated(ViewStub stub) {
        // A null stub is reported as already inflated.
        if (stub == null) return true;
        
        ViewParent parent = stub.getParent();
        return parent == null || !(parent instanceof ViewGroup);
    }
    
}
