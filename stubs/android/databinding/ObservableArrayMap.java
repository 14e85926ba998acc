/*
 * Stand-in for the data-binding library's ObservableArrayMap (the served baseLibrary holds only
 * ObservableMap and CallbackRegistry): an ArrayMap that tells its callbacks of each put.
 */
package android.databinding;

import android.support.v4.util.ArrayMap;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private final CallbackRegistry<OnMapChangedCallback, ObservableMap<K, V>, Object> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap<K, V>, Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnMapChangedCallback callback, ObservableMap<K, V> sender, int arg, Object key) {
                    callback.onMapChanged(sender, key);
                }
            });

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        callbacks.remove(callback);
    }

    /**
     * Only put notifies in this stub; removals and clear stay silent, unlike the data-binding
     * library's map, which notifies on those too.
     */
    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        callbacks.notifyCallbacks(this, 0, key);
        return old;
    }
}
