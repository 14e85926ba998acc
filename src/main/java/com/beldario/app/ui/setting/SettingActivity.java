/*
 * Shows the settings screen: the app version, a logout button visible only while a user is logged
 * in, a security entry, and switches for messages, sound and shake. Sound and shake changes are
 * saved to AppSettings at once. A message switch change first goes through ImManager, and
 * ToggleCallback then saves it or rolls it back. Each switch gets its listener before its stored
 * state is applied, so a per-switch flag swallows the one callback that setChecked(true) fires
 * during setup.
 */
package com.beldario.app.ui.setting;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.yw.lib.base.Presenter.HandleListBuilder;
import com.yw.lib.base.Presenter.UIActivity;
import com.yw.lib.base.Presenter.MessageHandler;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.settings.AppSettings;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.AppUtils;
import com.beldario.app.support.ImManager;
import com.beldario.app.ui.web.WebActivity;

import java.util.List;

public class SettingActivity extends UIActivity implements View.OnClickListener {

    //版本号
    private TextView versionText;

    //退出登录按钮
    private Button logoutButton;

    //信息提示音开关
    private Switch voiceSwitch;

    //摇动提示开关
    private Switch shakeSwitch;

    //账号管理
    private RelativeLayout accountLayout;

    //免打扰
    Switch messageSwitch;

    //安全中心
    private RelativeLayout securityLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting, true);

        initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeader().getTitleText().setText("设置");

        versionText = findViewById(R.id.text_version);
        logoutButton = findViewById(R.id.button_logout);
        shakeSwitch = findViewById(R.id.switch_shake);
        accountLayout = findViewById(R.id.layout_account);
        messageSwitch = findViewById(R.id.switch_message);
        voiceSwitch = findViewById(R.id.switch_voice);
        securityLayout = findViewById(R.id.layout_security);

        showVersion();
        updateLogoutVisibility();

        securityLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        // Listeners are attached before the init calls below. Without the suppress flags, those
        // calls would write the stored values back as if the user had toggled them, and the
        // message switch would send a needless request.
        messageSwitch.setOnCheckedChangeListener((button, checked) -> onMessageChanged(checked));
        voiceSwitch.setOnCheckedChangeListener((button, checked) -> onVoiceChanged(checked));
        shakeSwitch.setOnCheckedChangeListener((button, checked) -> onShakeChanged(checked));


        // Each init touches its switch only when the stored setting is true, so a setting that is
        // off fires no callback and leaves its flag clear.
        initMessageSwitch();
        initVoiceSwitch();
        initShakeSwitch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_security:
                // Only a logged-in user reaches openSecurity, which needs the current user's id.
                if (UserSession.checkLogin(this)) {
                    openSecurity();
                }
                break;
            case R.id.button_logout:
                logout();
                break;
        }
    }

    @Override
    public List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
        // Codes 1 and 2 both just re-read the session to show or hide the logout button.
        builder.addHandle(1, (msg) -> {
            updateLogoutVisibility();
        });
        builder.addHandle(2, (msg) -> {
            updateLogoutVisibility();
        });
        return builder.getHandles();
    }

    // 程序设置开关状态时置位，跳过随之触发的一次回调
    boolean suppressMessageEvent;

    private void onMessageChanged(boolean checked) {
        if (suppressMessageEvent) {
            suppressMessageEvent = false;
            return;
        }
        // The choice is not stored here; ToggleCallback saves it on success or flips the switch
        // back on error.
        ImManager.setNotificationQuiet(checked, new ToggleCallback(this, checked));
    }

    private void initMessageSwitch() {
        if (AppSettings.isNewMessageNotify()) {
            suppressMessageEvent = true;
            messageSwitch.setChecked(true);
        }
    }

    private void updateLogoutVisibility() {
        if (UserSession.isLoggedIn()) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * These play the same one-shot role as suppressMessageEvent, for the sound and shake switches.
     */
    private boolean suppressVoiceEvent;
    private boolean suppressShakeEvent;

    private void openSecurity() {
        // The user id is appended as a query parameter.
        String url = "https://m.shop.example/app/sy/setting/security.html?userid=" + UserSession.getUser().getId();
        WebActivity.startActivity(getContext(), "安全设置", url);
    }

    private void onVoiceChanged(boolean checked) {
        if (suppressVoiceEvent) {
            suppressVoiceEvent = false;
            return;
        }
        // Saved immediately, with no remote call, unlike the message switch.
        AppSettings.setVoiceNotify(checked);
    }

    private void initVoiceSwitch() {
        if (AppSettings.isVoiceNotify()) {
            suppressVoiceEvent = true;
            voiceSwitch.setChecked(true);
        }
    }

    private void onShakeChanged(boolean checked) {
        if (suppressShakeEvent) {
            suppressShakeEvent = false;
            return;
        }
        AppSettings.setShockNotify(checked);
    }

    private void initShakeSwitch() {
        if (AppSettings.isShockNotify()) {
            suppressShakeEvent = true;
            shakeSwitch.setChecked(true);
        }
    }

    private void logout() {
        // The id and account type are read as arguments, so they come from the current user before
        // logout runs; the button is then refreshed from the new session state.
        UserSession.logout(UserSession.getUser().getId(), UserSession.getUser().getAccountType());
        updateLogoutVisibility();
    }

    private void showVersion() {
        String version = AppUtils.getVersionName(this);
        // A null or empty version name leaves whatever text the layout gave the view.
        if (!TextUtils.isEmpty(version)) {
            versionText.setText(version);
        }
    }
}
