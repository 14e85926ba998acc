/*
 * Connects APK download events to their UpdateDialog. Start and finish toggle the dialog's
 * downloading flag, progress moves its bar, success launches the installer, and either failure
 * hides the bar and shows a toast.
 */
package com.beldario.app.widget;

import android.view.View;
import android.widget.Toast;

import com.yw.lib.net.FileCallback;
import com.beldario.app.R;

import java.io.File;

class ApkDownloadListener implements FileCallback {
    final UpdateDialog dialog;

    ApkDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(File file) {
        dialog.installApk(dialog.getContext(), file);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        dialog.progressBar.setVisibility(View.GONE);
        Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.apk_download_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        dialog.downloading = false;
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onLoading(long totalSize, long loadSize, boolean loading) {

        // Float math keeps the long division from truncating to zero; e.g. 2,500,000 loaded of
        // 10,000,000 gives 25.
        int progress = (int) (100.0F * loadSize / totalSize);
        if (dialog.progressBar != null) {
            dialog.progressBar.setProgress(progress);
        }
    }

    @Override
    public void onStarted() {
        // The flag set here and cleared in onFinished is what startUpdate reads to refuse a second
        // download.
        dialog.downloading = true;
    }

    @Override
    public void onException(Exception e) {
        dialog.progressBar.setVisibility(View.GONE);
        Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.apk_file_not_exist), Toast.LENGTH_SHORT).show();
    }
}
