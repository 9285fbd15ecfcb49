/*
 * Runs on the init task from RemoteConfigProvider.initialize and first logs its result through
 * AppUtils. When the task succeeded, it turns the MapConfigDefaults values into strings and
 * installs them as defaults through setDefaultsAsync. It then builds settings from the map's
 * timestamp and applies them. Each resulting task gets a ConstantStringConsumer that names its
 * step.
 */
package app.config.remote;

import app.ads.bridge.ConstantStringConsumer;
import app.config.ConfigDefaults;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SetDefaultsListener implements OnCompleteListener {
    public final ConfigDefaults defaults;
    public final RemoteConfigProvider provider;

    public SetDefaultsListener(RemoteConfigProvider remoteConfigProvider, ConfigDefaults configDefaults) {
        this.provider = remoteConfigProvider;
        this.defaults = configDefaults;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigProvider remoteConfigProvider = this.provider;
        ConfigDefaults configDefaults = this.defaults;
        Objects.requireNonNull(remoteConfigProvider);
        AppUtils.logTaskResult(task, "ensureInitialized");
        if (task.isSuccessful()) {
            // Throws ClassCastException when the defaults were not built as MapConfigDefaults.
            MapConfigDefaults mapConfigDefaults = (MapConfigDefaults)configDefaults;
            FirebaseRemoteConfig remoteConfig = remoteConfigProvider.remoteConfig;
            Map<String, Object> map = mapConfigDefaults.values;
            Objects.requireNonNull(remoteConfig);
            HashMap hashMap = new HashMap();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                // Byte arrays are decoded with the platform default charset; every other value
                // uses toString, so a null value throws NullPointerException. For example,
                // {limit=5L} becomes {limit="5"}.
                if (value instanceof byte[]) {
                    hashMap.put(entry.getKey(), new String((byte[])value));
                } else {
                    hashMap.put(entry.getKey(), value.toString());
                }
            }
            Task setDefaultsTask = remoteConfig.setDefaultsAsync(hashMap);
            setDefaultsTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ConstantStringConsumer("setDefaultsAsync"));
            FirebaseRemoteConfig remoteConfig2 = remoteConfigProvider.remoteConfig;
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // The defaults' timestamp is the only value given to the settings builder, as its
            // minimum fetch interval.
            settingsBuilder.setMinimumFetchIntervalInSeconds(mapConfigDefaults.timestamp);
            Task configSettingsTask = remoteConfig2.setConfigSettingsAsync(settingsBuilder.build());
            // The settings task has no dependency on the defaults task, and neither waits for the
            // other in this code.
            configSettingsTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ConstantStringConsumer("setConfigSettingsAsync"));
        }
    }
}
