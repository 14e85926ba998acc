/*
 * Receives the photo picker's result and hands the first picked image, as a file Uri, to whichever
 * web file-chooser callback is pending on WebActivity. The cancel, fail and preview-back hooks do
 * nothing.
 */
package com.beldario.app.ui.web;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

class ImagePickCallback implements me.iwf.photopicker.PhotoPickUtils.PickHandler {
    final WebActivity activity;

    ImagePickCallback(WebActivity activity) {
        this.activity = activity;
    }

    // 选择完成后把第一张图片回传给网页的文件选择回调
    @Override
    public void onPickSuccess(ArrayList<String> photos, int how) {
        // Only the first path is used, so the list must hold at least one entry; get(0) throws on
        // an empty list.
        Uri imageUri = Uri.fromFile(new File(photos.get(0)));

        // The array-style callback is checked first, and each callback is cleared after it is
        // answered so one request gets one reply.
        if (activity.mUploadCallbackAboveL != null) {
            activity.mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            activity.mUploadCallbackAboveL = null;
        } else if (activity.mUploadMessage != null) {
            activity.mUploadMessage.onReceiveValue(imageUri);
            activity.mUploadMessage = null;
        }

    }

    @Override
    public void onPickCancle(int position) {

    }

    @Override
    public void onPickFail(String photo, int buttonState) {

    }

    @Override
    public void onPreviewBack(ArrayList<String> arrayList, int how) {

    }
}
