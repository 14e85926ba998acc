/*
 * Sets up the application's libraries and data at process start, in a fixed order.
 * attachBaseContext starts the Sophix patch manager before onCreate runs. onCreate starts crash
 * reporting in every process, then, in the main process only, sets up threads, toasts, the HTTP
 * and image delegates, IM and the photo picker. It also queues the database load, which registers
 * AppDatabase, restores the saved city, reads the logged-in account and, if one exists, hands it
 * to loadUser to open that account's database and session.
 */
package com.beldario.app;

import base.app.core.BaseApplication;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.yw.lib.component.ComponentLoader;
import com.yw.lib.image.DelegatingImageLoader;
import com.yw.lib.net.HttpManager;
import com.yw.lib.thread.ThreadManager;
import com.yw.lib.util.ToastUtils;
import com.beldario.app.database.AppDatabase;
import com.beldario.app.database.UserDatabase;
import com.beldario.app.database.bean.AccountInfo;
import com.beldario.app.database.table.CommonInfoTable;
import com.beldario.app.image.FrescoImageLoader;
import com.beldario.app.netmap.XUtilsHttpClient;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.AppUtils;
import com.beldario.app.support.ImManager;
import com.zc.thirdlib.ThirdLibInitializer;

import com.hss01248.glidepicker.GlideIniter;
import me.iwf.photopicker.PhotoPickUtils;

public class ZcApp extends BaseApplication {
    final String label;

    public ZcApp() {
        label = "";
    }

    private void initSophix() {
        try {
            // versionName is handed to Sophix with the app context; if the lookup or initialize
            // throws, the trace is printed and startup goes on without patching.
            String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            SophixManager.getInstance().setContext(this)
                    .setAppVersion(appVersion)
                    .setSecretMetaData(null, null, null)
                    .setEnableDebug(true)
                    .setEnableFullLog()
                    .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {

                    }).initialize();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs right after super.attachBaseContext, so the patch manager is initialized before
        // onCreate starts the rest of startup.
        initSophix();
    }

    public void initInBackground() {
        // All steps run in one executeDb task and in order, so AppDatabase is registered before
        // CommonInfoTable is fetched through it.
        ThreadManager.executeDb(() -> {

            // Init App Level Components
            ComponentLoader.register(new AppDatabase(this));

            // Load Common Info
            LocationManager.loadSavedCity();

            // Login Info
            AccountInfo info = new AccountInfo();
            // Fills info in place; when no account is stored, account stays empty and loadUser is
            // skipped.
            ComponentLoader.get(AppDatabase.class, CommonInfoTable.class)
                    .loadLoggedInAccount(info);
            if (!TextUtils.isEmpty(info.account)) {
                loadUser(info.account);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Placed before the process check so crash reporting covers every process, not just the
        // main one.
        CrashReport.initCrashReport(getApplicationContext(), "", true);
        // Every other step in onCreate runs only in the main process.
        if (AppUtils.isMainProcess(this)) {
            // Records the thread onCreate runs on, the main thread, before any ThreadManager task
            // is queued below.
            ThreadManager.initialize(Thread.currentThread());

            ToastUtils.setup(this, 0, 0);

            HttpManager.getInstance().setDelegate(new XUtilsHttpClient(this));
            DelegatingImageLoader.getInstance().setDelegate(new FrescoImageLoader(this));
            ThirdLibInitializer.init("");

            // Init IM
            ImManager.init(this);

            // Only queues work, so onCreate goes on while the databases and account load on the DB
            // thread.
            initInBackground();
            // Replace the VM policy with an empty one
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();

            PhotoPickUtils.init(getApplicationContext(), new GlideIniter());

        }
    }

    public void loadUser(String account) {
        ThreadManager.executeDb(()->{
            // The account's UserDatabase is registered before UserSession.loadUser runs, and IM
            // connects only if that load leaves a user logged in.
            ComponentLoader.register(new UserDatabase(this, account));
            UserSession.loadUser();
            if (UserSession.isLoggedIn()) {
                ImManager.connect(UserSession.getImToken());
            }
        });
    }
}
