/*
 * Exposes app-wide switches for voice, new-message and vibration notifications, plus the selected
 * city, as static calls on one shared PreferenceStore named app_settings.
 */
package com.beldario.app.settings;

import com.yw.lib.util.ToastUtils;

/**
 * 应用设置
 */
public class AppSettings {
    /**
     * Created when the class is first loaded, using ToastUtils.getContext(); that context must be
     * non-null by then, because the store opens SharedPreferences from it straight away.
     */
    private static PreferenceStore preferences = new PreferenceStore(ToastUtils.getContext(), "app_settings");

    /**
     * 设置选择的城市
     */
    public static void setSelectCity(String selectCity) {
        getPreferences().putString("SELECT_CITY", selectCity);
    }

    public static PreferenceStore getPreferences() {
        return preferences;
    }

    /**
     * 设置语音通知开关
     */
    public static void setVoiceNotify(boolean isVoiceNotify) {
        getPreferences().putBoolean("VOICE_NOTIFY", isVoiceNotify);
    }

    /**
     * 获取语音通知开关
     */
    public static boolean isVoiceNotify() {
        // When never set, voice and new-message notifications default to on and vibration defaults
        // to off.
        return getPreferences().getBoolean("VOICE_NOTIFY", true);
    }

    /**
     * 设置新消息通知开关
     */
    public static void setNewMessageNotify(boolean isNewMessageNotify) {
        getPreferences().putBoolean("NEW_MESSAGE_NOTIFY", isNewMessageNotify);
    }

    /**
     * 设置震动通知开关
     */
    public static void setShockNotify(boolean isShockNotify) {
        getPreferences().putBoolean("SHOCK_NOTIFY", isShockNotify);
    }

    /**
     * 获取震动通知开关
     */
    public static boolean isShockNotify() {
        return getPreferences().getBoolean("SHOCK_NOTIFY", false);
    }

    /**
     * 获取新消息通知开关
     */
    public static boolean isNewMessageNotify() {
        return getPreferences().getBoolean("NEW_MESSAGE_NOTIFY", true);
    }

}
