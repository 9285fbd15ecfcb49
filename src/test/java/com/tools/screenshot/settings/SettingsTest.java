/*
 * Robolectric tests that build SettingsActivity, take its SettingsFragment as the primary
 * navigation fragment of the nav host, and work its preferences as a user would. The theme test
 * changes two pieces of process-wide state, AppCompatDelegate's default night mode and
 * PreferenceStore.instance, and sets both back at its end. Stored values are read back through the
 * default SharedPreferences, which the consent test also writes directly before reopening the
 * screen.
 */
package com.tools.screenshot.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.tools.screenshot.R;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.consent.Consent;
import app.consent.ConsentStatus;
import app.consent.ConsentType;
import app.preference.PreferenceStore;

/** App settings: theme and language stored and applied, and the consent given can be reopened. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Builds the activity through its full create, start and resume setup, then hands the
     * controller to the overload below.
     */
    static SettingsFragment open() {
        return open(Robolectric.buildActivity(SettingsActivity.class).setup());
    }

    /**
     * Takes a controller that is already set up, so a caller can keep it to pause, stop or destroy
     * the activity later. The cast holds only while settings is the first destination shown by
     * R.id.nav_host_fragment.
     */
    static SettingsFragment open(ActivityController<SettingsActivity> controller) {
        SettingsActivity activity = controller.get();
        MainActivityTest.settle(() -> false);
        return (SettingsFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks a value the way the list dialog does. */
    static void pick(ListPreference preference, String value) {
        // callChangeListener returns the listener's answer, or true when no listener is set. Only
        // an accepted value is written with setValue, so a value the screen rejects leaves the
        // stored one unchanged, as in the dialog.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
    }

    @Test
    public void themeAndLanguageAreStoredAndApplied() {
        // The store is one per process; this test's application has preferences of its own.
        PreferenceStore.instance = null;
        SettingsFragment settings = open();
        assertEquals(settings.getString(R.string.settings),
                ((MaterialToolbar) settings.requireView().findViewById(R.id.toolbar_top)).getTitle().toString());

        // List values are strings, so MODE_NIGHT_YES (2) is picked as "2". The next assertion
        // shows that the change is applied at once through AppCompatDelegate.
        pick(settings.findPreference("pref_app_theme"), String.valueOf(AppCompatDelegate.MODE_NIGHT_YES));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        pick(settings.findPreference("pref_app_lang"), "auto");
        assertEquals("auto", PreferenceManager.getDefaultSharedPreferences(settings.requireContext())
                .getString("pref_app_lang", null));
        // Both picks are persisted in the default SharedPreferences under their keys, with the
        // theme stored as the string "2".
        assertEquals(String.valueOf(AppCompatDelegate.MODE_NIGHT_YES), PreferenceManager
                .getDefaultSharedPreferences(settings.requireContext()).getString("pref_app_theme", null));

        // The app started again in a new process (night mode unset), over the same storage, is dark from the start.
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // Nothing attaches a base context to an application created directly. attachBaseContext is
        // protected in ContextWrapper, hence the reflective call, and passing the running app's
        // base context lets the restarted app read the same stored preferences.
        ScarApp restarted = new ScarApp();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, ((ContextWrapper) settings.requireContext().getApplicationContext()).getBaseContext()));
        // Night mode was just reset to unspecified, so the next assertion passes only if onCreate
        // reads the stored "2" and applies it.
        restarted.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Later tests start on the default theme, as a new install does.
        PreferenceStore.instance = null;
        // The default night mode is static in AppCompatDelegate, so it would outlive this test
        // unless set back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void backArrowClosesTheScreenForGood() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        MaterialToolbar toolbar = open(controller).requireView().findViewById(R.id.toolbar_top);
        // The toolbar's navigation arrow is an ImageButton child. Clicking every ImageButton child
        // reaches it without relying on its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(controller.get().isFinishing());
        // Android then destroys it, clearing what it kept over rotations.
        controller.pause().stop().destroy();
        // Under Robolectric, finishing alone does not destroy the activity, so the controller
        // walks it through pause, stop and destroy.
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void givenConsentCanBeReopened() {
        // Before the form was shown the consent SDK answers that consent is required: nothing to update.
        Preference update = open().findPreferenceByResId(R.string.pref_key_update_consent);
        MainActivityTest.settle(() -> false);
        assertFalse(update.isVisible());

        // commit writes synchronously, so the next settings screen opened reads the serialized
        // OBTAINED consent.
        PreferenceManager.getDefaultSharedPreferences(update.getContext()).edit()
                .putString("prefConsentV2", new Gson().toJson(new Consent(ConsentStatus.OBTAINED))).commit();
        Preference stored = open().findPreferenceByResId(R.string.pref_key_update_consent);
        MainActivityTest.settle(stored::isVisible);
        assertTrue(stored.isVisible());

        // Tapping reopens the form; the user's new choice is stored.
        stored.performClick();
        // The default of "" keeps the wait condition from calling contains on null.
        MainActivityTest.settle(() -> PreferenceManager.getDefaultSharedPreferences(stored.getContext())
                .getString("prefConsentV2", "").contains("NON_PERSONALIZED"));
        Consent chosen = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(stored.getContext())
                .getString("prefConsentV2", null), Consent.class);
        // Gson parses the stored JSON back into Consent, and its type field holds the choice made
        // in the reopened form.
        assertEquals(ConsentType.NON_PERSONALIZED, chosen.type);
    }
}
