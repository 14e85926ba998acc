/*
 * An app update dialog that shows the new version's notes and, when confirmed, installs a stored
 * APK or downloads it first. Back and outside touches do not close it, and a forced update hides
 * the cancel button. The download runs through HttpManager with ApkDownloadListener, which updates
 * progressBar and the downloading flag here and calls installApk on success.
 */
package com.beldario.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;
import com.beldario.app.R;
import com.beldario.app.model.VersionBean;

import java.io.File;

public class UpdateDialog extends Dialog {
    private LayoutInflater inflater;
    private TextView contentText;
    private Button confirmButton;
    private Button cancelButton;
    ProgressBar progressBar;
    private Context context;
    private VersionBean.EntityBean version;
    /**
     * Set and cleared by ApkDownloadListener; while true, a confirm tap only shows a toast.
     */
    boolean downloading;
    private UpdateListener listener;
    /**
     * APKs are stored in a fixed folder under external storage and named after the version.
     */
    private String apkDir = Environment.getExternalStorageDirectory()
            .getPath() + "/jyzp/apk/";

    public UpdateDialog(Context context, VersionBean.EntityBean version, UpdateListener listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        setCancelable(false);
        this.context = context;
        this.version = version;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = inflater.inflate(R.layout.update_dialog, null);
        contentText = contentView.findViewById(R.id.update_message);
        // The view with id negative_button starts the update and the one with id positive_button
        // dismisses.
        confirmButton = contentView.findViewById(R.id.negative_button);
        cancelButton = contentView.findViewById(R.id.positive_button);
        progressBar = contentView.findViewById(R.id.progressBar);
        setContentView(contentView);
        bindViews();
    }

    private void bindViews() {

        // With no version the buttons get no listeners and the notes keep the inflated text.
        if (version != null) {
            contentText.setText("更新内容:\n" + version.getUpdateMessage());
            // Only the value 1 forces the update.
            if (version.getUpdateForce() == 1) {
                cancelButton.setVisibility(View.GONE);
            }
            confirmButton.setOnClickListener(view -> startUpdate(version));
            cancelButton.setOnClickListener(view -> dismiss());
        }

    }

    private void startUpdate(VersionBean.EntityBean version) {
        String url = version.getUrl();
        // getName keeps only the last path segment, so a versionName of 2.0.1 gives 2.0.1.apk and
        // a name such as a/2.0 gives 2.0.apk inside apkDir.
        String fileName = new File(version.getVersionName() + ".apk").getName();
        String path = apkDir + fileName;
        File file = new File(path);

        // An existing file of that name is installed directly, skipping the download.
        if (file.exists()) {
            installApk(getContext(), file);
        } else {
            if (downloading) {
                Toast.makeText(getContext(), getContext().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            } else {
                downloadApk(url, path);
            }
        }
    }

    private void downloadApk(String url, String path) {
        progressBar.setVisibility(View.VISIBLE);
        Request request = new Request(url);
        request.setSaveFilePath(path);
        // Progress, completion and errors come back through ApkDownloadListener.
        HttpManager.getInstance().send(request, new ApkDownloadListener(this));
    }

    void installApk(Context context, File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("name", context.getString(com.tencent.bugly.crashreport.R.string.app_name));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri apkuri;
        //检测android版本进行对应操作
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkuri = FileProvider.getUriForFile(context, "com.beldario.app.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkuri = Uri.fromFile(file);
        }
        // This MIME type routes the intent to the system package installer.
        intent.setDataAndType(apkuri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public interface UpdateListener {

    }


}
