/*
 * Implements ConfigProvider on top of remoteConfig. initialize combines several of its tasks into
 * one, and SetDefaultsListener then installs defaults and settings. fetchConfig chains a fetch
 * that uses the stored minimum interval, continues with e.g.d.v.d_2 and ends in
 * FetchAndActivateListener. getString and getLong both read through resolveValue.
 */
package app.config.remote;

import timber.log.Timber;
import android.util.Log;

import app.config.ConfigDefaults;
import app.config.ConfigProvider;

import e.g.b.b.g.f0;
import e.g.d.v.f_2;
import e.g.d.v.i_2;
import e.g.d.v.t.g_2;
import e.g.d.v.t.k_2;
import e.g.d.v.t.l_2;
import e.g.d.v.t.m;
import e.g.d.v.t.q;

import java.util.Objects;

import org.json.JSONException;

public class RemoteConfigProvider implements ConfigProvider {
    public final i_2 remoteConfig;

    public RemoteConfigProvider(i_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Checks the container from getHandler.c first, then the one from getHandler.d. A hit in the
     * first gives q(value, 2) and queues one l_2 per listener on executor getHandler.b. A hit only
     * in the second gives q(value, 1) and notifies no one. A miss in both logs a warning and gives
     * q("", 0).
     */
    public final q resolveValue(String key) {
        q value;
        String activeString;
        m getHandler = this.remoteConfig.g;
        String defaultString = null;
        e.g.d.v.t.f_2 activeContainer = m.a(getHandler.c);
        if (activeContainer != null) {
            try {
                // getString throws JSONException for a missing key, and that case counts as
                // absent.
                activeString = activeContainer.b.getString(key);
            } catch (JSONException unused) {
                activeString = null;
            }
        } else {
            activeString = null;
        }
        if (activeString != null) {
            // The container is fetched again before notifying; if it is null by then, no listener
            // runs but the value found earlier is still returned.
            e.g.d.v.t.f_2 container = m.a(getHandler.c);
            if (container != null) {
                // Iterates the listener collection while holding its monitor, and each listener
                // gets the key and container through l_2.
                synchronized (getHandler.a) {
                    for (e.g.b.b.b.k.b_2<String, e.g.d.v.t.f_2> listener : getHandler.a) {
                        getHandler.b.execute(new l_2(listener, key, container));
                    }
                }
            }
            value = new q(activeString, 2);
        } else {
            e.g.d.v.t.f_2 defaultsContainer = m.a(getHandler.d);
            if (defaultsContainer != null) {
                try {
                    defaultString = defaultsContainer.b.getString(key);
                } catch (JSONException unused2) {
                }
            }
            if (defaultString != null) {
                return new q(defaultString, 1);
            }
            Log.w("FirebaseRemoteConfig",
                    String.format("No value of type '%s' exists for parameter key '%s'.",
                    "FirebaseRemoteConfigValue", key));
            value = new q("", 0);
        }
        return value;
    }

    @Override
    public String getString(String key) {
        String value = resolveValue(key).a();
        // Every read logs its key and value through Timber.
        Timber.d("key=%s value=%s", key, value);
        return value;
    }

    @Override
    public long getLong(String key) {
        q resolveValue = resolveValue(key);
        // Returns 0 without parsing when the resolved q has b equal to 0.
        if (resolveValue.b == 0) {
            return 0;
        }
        // Whitespace is trimmed before parsing, so " 42 " gives 42; "4.2" or "abc" throw
        // IllegalArgumentException wrapping the NumberFormatException.
        String trim = resolveValue.a().trim();
        try {
            return Long.valueOf(trim).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trim, "long"), e);
        }
    }

    @Override
    public void fetchConfig() {
        i_2 remoteConfig = this.remoteConfig;
        k_2 fetchHandler = remoteConfig.f;
        // The interval is read from stored settings under minimum_fetch_interval_in_seconds, and
        // k_2.i is used when the key is absent.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k_2.i);
        // The fetch uses g_2 with that interval, the chain continues on executor remoteConfig.b
        // through e.g.d.v.d_2, and FetchAndActivateListener receives the final task.
        fetchHandler.e_3.b().h(fetchHandler.c, new g_2(fetchHandler, minimumFetchInterval)).n(f_2.a_4)
                .o(remoteConfig.b, new e.g.d.v.d_2(remoteConfig)).b(FetchAndActivateListener.INSTANCE);
    }

    @Override
    public void initialize(ConfigDefaults configDefaults) {
        i_2 remoteConfig = this.remoteConfig;
        e.g.b.b.g.i_2<e.g.d.v.t.f_2> activatedTask = remoteConfig.d.b();
        e.g.b.b.g.i_2<e.g.d.v.t.f_2> defaultsTask = remoteConfig.e.b();
        e.g.b.b.g.i_2<e.g.d.v.t.f_2> fetchedTask = remoteConfig.c.b();
        e.g.b.b.g.i_2 setupTask = e.g.b.b.b.l.a.d(remoteConfig.b, new e.g.d.v.b_2(remoteConfig));
        // Six tasks or results go into e.g.b.b.b.l.a.s: the containers from d, e and c, setupTask,
        // and the id and a(false) results. g then continues with c_2 holding setupTask.
        e.g.b.b.g.i_2 initTask = e.g.b.b.b.l.a.s(activatedTask, defaultsTask, fetchedTask, setupTask,
                remoteConfig.i.getId(), remoteConfig.i.a(false))
                .g(remoteConfig.b, new e.g.d.v.c_2(setupTask));
        SetDefaultsListener setDefaultsListener = new SetDefaultsListener(this, configDefaults);
        f0 f0Var = (f0)initTask;
        Objects.requireNonNull(f0Var);
        // c hands initTask to SetDefaultsListener.a, which checks it before writing any defaults.
        f0Var.c(e.g.b.b.g.k_2.a, setDefaultsListener);
    }
}
