/*
 * The floating button's properties read from the preferences, reloaded when one of OBSERVED_KEYS
 * changes while the repository is created on its host.
 */
package app.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;

import java.util.Set;

import app.floating.FloatingButtonProperties;
import app.resource.HostLifecycleObserver;

public interface PreferenceRepository extends HostLifecycleObserver,
        SharedPreferences.OnSharedPreferenceChangeListener {

    Set<String> OBSERVED_KEYS = Set.of(FloatingButtonSizePreference.KEY,
            FloatingButtonOpacityPreference.KEY);

    LiveData<FloatingButtonProperties> floatingButtonProperties();

    void refresh();
}
