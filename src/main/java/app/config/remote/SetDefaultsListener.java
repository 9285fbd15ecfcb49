/*
 * Runs on the combined init task from RemoteConfigProvider.initialize and first passes that task
 * to f_2.I. When task.m() is true, it turns the MapConfigDefaults values into strings and installs
 * them as defaults through remoteConfig.e. It then builds settings from the map's timestamp and
 * applies them. Each resulting task gets a ConstantStringConsumer that names its step.
 */
package app.config.remote;

import android.util.Log;

import app.ads.bridge.ConstantStringConsumer;
import app.config.ConfigDefaults;

import app.util.AppUtils;

import e.g.b.b.g.d_2;
import e.g.b.b.g.f0;
import e.g.b.b.g.i_2;
import e.g.b.b.g.k_2;
import e.g.d.v.g_2;
import e.g.d.v.h_2;
import e.g.d.v.o;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SetDefaultsListener implements d_2 {
    public final ConfigDefaults defaults;
    public final RemoteConfigProvider provider;

    public SetDefaultsListener(RemoteConfigProvider remoteConfigProvider, ConfigDefaults configDefaults) {
        this.provider = remoteConfigProvider;
        this.defaults = configDefaults;
    }

    @Override
    public final void a(i_2 task) {
        RemoteConfigProvider remoteConfigProvider = this.provider;
        ConfigDefaults configDefaults = this.defaults;
        Objects.requireNonNull(remoteConfigProvider);
        AppUtils.logTaskResult(task, "ensureInitialized");
        if (task.m()) {
            // Throws ClassCastException when the defaults were not built as MapConfigDefaults.
            MapConfigDefaults mapConfigDefaults = (MapConfigDefaults)configDefaults;
            e.g.d.v.i_2 remoteConfig = remoteConfigProvider.remoteConfig;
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
            i_2 setDefaultsTask;
            try {
                Date date = e.g.d.v.t.f_2.f;
                JSONObject jSONObject = new JSONObject();
                Date date2 = e.g.d.v.t.f_2.f;
                JSONArray jSONArray = new JSONArray();
                JSONObject jSONObject2 = new JSONObject();
                // Wraps the string map in a container with date2, an empty JSONArray and an empty
                // JSONObject; a JSONException raised anywhere in this try logs an error and skips
                // the defaults.
                e.g.d.v.t.f_2 defaultsContainer = new e.g.d.v.t.f_2(new JSONObject(hashMap), date2, jSONArray, jSONObject2);
                setDefaultsTask =
                        remoteConfig.e.c(defaultsContainer).n(h_2.a_4);
            } catch (JSONException exception) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
                // After a failure, setDefaultsTask comes from e.g.b.b.b.l.a.n(null), so the
                // listener below is still attached.
                setDefaultsTask = e.g.b.b.b.l.a.n(null);
            }
            f0 impl = (f0)setDefaultsTask;
            Objects.requireNonNull(impl);
            impl.c(k_2.a, new ConstantStringConsumer("setDefaultsAsync"));
            e.g.d.v.i_2 remoteConfig2 = remoteConfigProvider.remoteConfig;
            o.b_2 settingsBuilder = new o.b_2();
            // The defaults' timestamp is the only value given to the settings builder, through its
            // a method.
            settingsBuilder.a(mapConfigDefaults.timestamp);
            i_2 configSettingsTask =
                    e.g.b.b.b.l.a.d(remoteConfig2.b, new g_2(remoteConfig2, new o(settingsBuilder, null)));
            f0 f0Var = (f0)configSettingsTask;
            // The settings task has no dependency on the defaults task, and neither waits for the
            // other in this code.
            f0Var.c(k_2.a, new ConstantStringConsumer("setConfigSettingsAsync"));
        }
    }
}
