/*
 * Wraps one named SharedPreferences file, reads and writes single boolean and string values, and
 * registers itself for change notifications.
 */
package com.beldario.app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首选项存储
 */
public class PreferenceStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    private String name;
    private Context context;
    private SharedPreferences preferences;
    /**
     * Lists of listeners keyed by preference key; a key gets an empty entry the first time it
     * changes.
     */
    private Map<String, List<ChangeListener>> listeners = new HashMap<>();

    /**
     * Package-private, so stores are created only inside this package; name and context must be
     * set before openPreferences reads them.
     */
    PreferenceStore(Context context, String name) {
        this.name = name;
        this.context = context;
        this.preferences = openPreferences();
        // SharedPreferences holds registered listeners only weakly, so this store must stay
        // strongly referenced, as the static field in AppSettings keeps it, to go on receiving
        // changes.
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    private SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    private SharedPreferences openPreferences() {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        List<ChangeListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        // 已登记的监听者目前不做任何处理
        for (ChangeListener listener : list) {
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // Each put takes a fresh editor and saves one key with apply, which updates memory at once
        // and writes to disk in the background.
        getEditor().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    public interface ChangeListener<T> {

    }
}
