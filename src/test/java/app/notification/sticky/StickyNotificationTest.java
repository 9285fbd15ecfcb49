/*
 * Drives the sticky-notification view model against the real preference store: the flag is
 * expected to start false, each toggle to flip it, and every new value to be both published to the
 * live data and written under its preference key.
 */
package app.notification.sticky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.preference.PreferenceStore;

/** The home screen's sticky-notification switch: read from the store, flipped and read back. */
@RunWith(RobolectricTestRunner.class)
public class StickyNotificationTest {

    /** The toggle runs in the background and publishes on the main thread; wait for it. */
    private static void awaitValue(LiveData<Boolean> sticky, Boolean expected) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart (about two seconds), idling the main looper each
        // round so that posted values arrive; a timeout shows up as a plain mismatch in the final
        // assert.
        for (int i = 0; i < 200 && !expected.equals(sticky.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, sticky.getValue());
    }

    @Test
    public void toggleFlipsTheStoredFlagAndPublishesIt() throws Exception {
        PreferenceStore prefs = PreferenceStore.getInstance(ApplicationProvider.getApplicationContext());
        StickyNotificationViewModel viewModel = new StickyNotificationViewModel(prefs);
        // A direct executor runs the view model's background work on the calling thread.
        viewModel.executor = Runnable::run;

        LiveData<Boolean> sticky = viewModel.getStickyState();
        awaitValue(sticky, false);

        viewModel.toggleSticky();
        awaitValue(sticky, true);
        assertEquals(true, prefs.getBoolean("pref_toggle_service_sticky_notification", false));

        viewModel.toggleSticky();
        awaitValue(sticky, false);
    }
}
