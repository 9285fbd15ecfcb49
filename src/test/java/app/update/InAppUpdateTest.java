/*
 * Drives the Play Store update requestor with Play's FakeAppUpdateManager, through which each test
 * scripts availability, the user's answer and the download's steps. A dynamic proxy is added as
 * the requestor's observer and records each callback's name, followed by its first argument if it
 * has one, into heard, so tests compare the callbacks in order. Every test gets a fresh manager,
 * requestor and activity from the instance fields.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.ActivityResult;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.update.playstore.PlayStoreAppUpdateAvailability;
import app.update.playstore.PlayStoreAppUpdateRequest;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    private final FakeAppUpdateManager manager = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
    private final PlayStoreAppUpdateRequestor requestor = new PlayStoreAppUpdateRequestor(manager);
    private final List<String> heard = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void listen() {
        // The proxy answers every method of ActivityHost.Callbacks the same way, so onProgress
        // with 40 is recorded as onProgress40 and a call without arguments as its bare name.
        requestor.addObserver((ActivityHost.Callbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ActivityHost.Callbacks.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + (args == null ? "" : "" + args[0]));
                    return null;
                }));
        // onCreate is called only after the observer is added, so the observer is in place when
        // install states start arriving.
        requestor.onCreate();
    }

    private AppUpdateInfo updateInfo() {
        // The fake answers through a task; the one-slot array lets the listener store the result,
        // and idling the main looper runs that listener before the value is returned.
        AppUpdateInfo[] info = new AppUpdateInfo[1];
        manager.getAppUpdateInfo().addOnSuccessListener(result -> info[0] = result);
        shadowOf(Looper.getMainLooper()).idle();
        return info[0];
    }

    private void startAcceptedFlexibleUpdate() {
        PlayStoreAppUpdateAvailability availability = new PlayStoreAppUpdateAvailability(updateInfo());
        // The update must pass the status check and allow FLEXIBLE before it is requested; 301 is
        // passed as the request code.
        assertEquals(true, StatusPredicate.INSTANCE.test(availability));
        assertEquals(true, availability.isUpdateAllowed(UpdateType.FLEXIBLE));
        requestor.request(new PlayStoreAppUpdateRequest(UpdateType.FLEXIBLE, activity, 301, availability));
        // The fake records that the user accepted, which its later download steps need.
        manager.userAcceptsUpdate();
    }

    @Test
    public void flexibleUpdateIsStartedDownloadedAndReported() {
        // Version code 2 is offered as available.
        manager.setUpdateAvailable(2);
        listen();
        startAcceptedFlexibleUpdate();
        manager.downloadStarts();
        manager.setTotalBytesToDownload(100);
        // With 100 bytes in total and 40 downloaded, the progress heard is 40, whether counted in
        // bytes or as a percent of 100.
        manager.setBytesDownloaded(40);
        manager.downloadCompletes();
        // onDismissed comes first after the request; the last two callbacks are the progress and
        // then completion.
        assertEquals("onDismissed", heard.get(0));
        assertEquals("onProgress40", heard.get(heard.size() - 2));
        assertEquals("onCompleted", heard.get(heard.size() - 1));

        // Resuming with a downloaded update reports it as complete.
        heard.clear();
        // onResume asks the manager again; as the fake still holds the downloaded update, only
        // onCompleted is heard.
        requestor.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onCompleted"), heard);
    }

    @Test
    public void failureBranchesOnTheLastStatusSeen() {
        manager.setUpdateAvailable(2);
        listen();
        // Failing with no download or install seen asks the listeners to get ready again.
        startAcceptedFlexibleUpdate();
        manager.downloadFails();
        assertEquals(List.of("onDismissed", "onReady"), heard);
        startAcceptedFlexibleUpdate();
        manager.downloadStarts();
        // Once a started download has been seen, the same failure asks for the install instead of
        // onReady.
        manager.downloadFails();
        assertEquals("onInstallRequested", heard.get(heard.size() - 1));

        // Once destroyed, install states are no longer heard.
        requestor.onDestroy();
        // heard is cleared after onDestroy, so only callbacks that arrive after destruction count.
        heard.clear();
        startAcceptedFlexibleUpdate();
        manager.downloadStarts();
        assertEquals(List.of(), heard);
    }

    @Test
    public void activityResultsMapToUpdateResults() {
        // Each of the three codes maps to one UpdateResult; any other code, such as 5, is rejected
        // with IllegalArgumentException.
        assertEquals(UpdateResult.ACCEPTED, requestor.activityResult(Activity.RESULT_OK, null));
        assertEquals(UpdateResult.CANCELED_OR_DENIED, requestor.activityResult(Activity.RESULT_CANCELED, null));
        assertEquals(UpdateResult.IN_APP_UPDATE_FAILED,
                requestor.activityResult(ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null));
        assertThrows(IllegalArgumentException.class, () -> requestor.activityResult(5, null));
    }
}
