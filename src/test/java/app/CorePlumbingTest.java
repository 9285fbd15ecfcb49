/*
 * Checks a handful of app-wide pieces under Robolectric, one per test: the notification channels
 * made at start, how a failed background task hands on its error, a one-shot live data, the
 * shared-preference store and the language it drives, and the activity launcher's fallback. The
 * tests share only the process-wide preferences and the static language registry, which the
 * language test empties again in a finally block. Several tests idle the main looper, because
 * continuations and live data posts queued there run only when it is drained.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Point;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import app.activity.result.ActivityLauncher;
import app.locale.LanguageOption;
import app.locale.LanguageRegistry;
import app.locale.LocaleConfigurator;
import app.preference.PreferenceStore;
import app.preference.SharedPreferenceStore;
import app.resource.SingleObserverLiveData;
import app.tasks.Task;
import app.util.AppUtils;

/** The app's start, tasks, one-shot live data, the preference store and the activity launcher. */
@RunWith(RobolectricTestRunner.class)
public class CorePlumbingTest {

    @Test
    public void appStartRegistersTheNotificationChannels() {
        // The test itself registers no channel, so both must already exist once the test
        // application has started; a missing channel makes getNotificationChannel return null and
        // the assertion fail with a NullPointerException.
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel("mediaNotificationChannelId").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                manager.getNotificationChannel("captureServiceNotificationChannelId").getImportance());
    }

    @Test
    public void failedTaskErrorReachesItsContinuationOnTheMainThread() {
        IllegalStateException boom = new IllegalStateException("boom");
        AtomicReference<Exception> seen = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // The callable throws, so the task ends failed with this exact exception as its error; the
        // continuation below gets the main-thread executor, so it runs only once the main looper
        // is idled.
        Task<Object> failed = Task.callBackground(() -> {
            throw boom;
        });
        failed.continueWith(task -> {
            seen.set(task.getError());
            thread.set(Thread.currentThread());
            return null;
        }, Task.UI_THREAD_EXECUTOR, null);

        // Awaiting a failed task is expected to give null, not to rethrow its error.
        assertNull(AppUtils.awaitResult(failed));
        // Idling runs the continuation posted to the main thread; without it seen and thread would
        // still be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(boom, seen.get());
        // Comparing threads shows the continuation ran on the main looper's thread and not on the
        // background one.
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }

    @Test
    public void optionalTaskTurnsAFailureIntoAnEmptyResult() {
        // The same kind of failing callable, wrapped as an optional task, is expected to end with
        // Optional.empty() as its result instead of an error.
        app.task.Task<Optional<Object>> task = app.task.Task.fromOptionalCallable(() -> {
            throw new IllegalStateException("boom");
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Optional.empty(), task.task.getResult());
    }

    @Test
    public void oneShotValueReachesOnlyOneObserverOnce() {
        SingleObserverLiveData<String> event = new SingleObserverLiveData<>();
        // The owner is already RESUMED, so observers added with it are active and a set value
        // reaches them inside setValue.
        LifecycleOwner owner = new ResumedOwner();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        event.observe(owner, first::add);
        event.setValue("saved");
        // A plain LiveData replays its latest value to a new active observer; here the second
        // observer, added after the value was taken, gets nothing.
        event.observe(owner, second::add);

        assertEquals(List.of("saved"), first);
        assertEquals(List.of(), second);
    }

    @Test
    public void preferencesAreWrittenAndReadBack() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferenceStore store = new SharedPreferenceStore(context);
        // The point is read back equal, while the string "12" stored under malformed_pos cannot be
        // read as a point, so getPoint returns the given default (5, 6).
        store.putPoint("floating_pos", new Point(12, 34));
        store.putString("pref_app_lang", "de");
        store.putString("malformed_pos", "12");

        assertEquals(new Point(12, 34), store.getPoint("floating_pos", new Point()));
        assertEquals(new Point(5, 6), store.getPoint("malformed_pos", new Point(5, 6)));
        // A second store over the same context reads the string, so the values live in the shared
        // preferences and not in the store object.
        assertEquals("de", new SharedPreferenceStore(context).getString("pref_app_lang", null));
        // The predicate matches both keys ending in _pos, so both are removed.
        store.removeMatching(key -> key.endsWith("_pos"));
        assertEquals(false, store.contains("floating_pos"));
    }

    @Test
    public void storedLanguageDecoratesEveryActivityContext() {
        Context context = ApplicationProvider.getApplicationContext();
        // The registry is a shared static list, so the German option added here is removed in
        // finally to leave other tests unaffected.
        LanguageRegistry.languages.add(new LanguageOption("de", Locale.GERMAN));
        try {
            PreferenceStore.getOrCreateInstance(context).putString("pref_app_lang", "de");
            assertEquals(Locale.GERMAN, LocaleConfigurator.INSTANCE.decorate(context).getResources().getConfiguration().getLocales().get(0));

            // A code with no registered option falls back to the AUTO option's locale.
            PreferenceStore.getOrCreateInstance(context).putString("pref_app_lang", "xx");
            assertEquals(LanguageOption.AUTO.getLocale(), LocaleConfigurator.INSTANCE.decorate(context).getResources().getConfiguration().getLocales().get(0));
        } finally {
            LanguageRegistry.languages.clear();
        }
    }

    @Test
    public void missingActivityIsReportedInsteadOfThrown() {
        ActivityLauncher launcher = new ActivityLauncher(null);
        List<Object> reported = new ArrayList<>();
        // The fallback receives the input of a launch that failed with ActivityNotFoundException;
        // the assertion below also shows the exception does not escape launch.
        launcher.fallbackCallback = reported::add;
        // This launcher always throws ActivityNotFoundException with the input as its message, as
        // Android does when no activity handles an intent.
        launcher.launch(new ActivityResultLauncher<String>() {
            @Override
            public void launch(String input, ActivityOptionsCompat options) {
                throw new ActivityNotFoundException(input);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<String, ?> getContract() {
                return null;
            }
        }, "market://details");

        assertEquals(List.of("market://details"), reported);
    }

    /** A lifecycle owner that is resumed at once. */
    static final class ResumedOwner implements LifecycleOwner {
        /**
         * The registry holds the owner's state; moving it to RESUMED in the constructor makes
         * observers added with this owner active at once.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
