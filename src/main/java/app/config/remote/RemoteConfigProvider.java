/*
 * Implements ConfigProvider on top of remoteConfig. initialize waits for it to be initialized,
 * and SetDefaultsListener then installs defaults and settings. fetchConfig fetches with the stored
 * minimum interval, activates, and ends in FetchAndActivateListener. getString and getLong both
 * read through resolveValue.
 */
package app.config.remote;

import timber.log.Timber;

import app.config.ConfigDefaults;
import app.config.ConfigProvider;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class RemoteConfigProvider implements ConfigProvider {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigProvider(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Checks the activated values first, then the defaults. A hit in the first has source 2, a hit
     * only in the second source 1; a miss in both gives "" with source 0.
     */
    public final FirebaseRemoteConfigValue resolveValue(String key) {
        return this.remoteConfig.getValue(key);
    }

    @Override
    public String getString(String key) {
        String value = resolveValue(key).asString();
        // Every read logs its key and value through l.a.a.d.a.
        Timber.d("key=%s value=%s", key, value);
        return value;
    }

    @Override
    public long getLong(String key) {
        FirebaseRemoteConfigValue resolveValue = resolveValue(key);
        // Returns 0 without parsing when the value's source is 0 (no value).
        if (resolveValue.getSource() == 0) {
            return 0;
        }
        // Whitespace is trimmed before parsing, so " 42 " gives 42; "4.2" or "abc" throw
        // IllegalArgumentException wrapping the NumberFormatException.
        String trim = resolveValue.asString().trim();
        try {
            return Long.valueOf(trim).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trim, "long"), e);
        }
    }

    @Override
    public void fetchConfig() {
        // The fetch waits out the stored minimum interval, activates what it fetched, and
        // FetchAndActivateListener receives the final task.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(FetchAndActivateListener.INSTANCE);
    }

    @Override
    public void initialize(ConfigDefaults configDefaults) {
        SetDefaultsListener setDefaultsListener = new SetDefaultsListener(this, configDefaults);
        // The listener gets the initialization task, and checks it before writing any defaults.
        this.remoteConfig.ensureInitialized().addOnCompleteListener(TaskExecutors.MAIN_THREAD, setDefaultsListener);
    }
}
