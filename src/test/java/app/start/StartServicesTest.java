/*
 * Checks the services the start sets up before any screen: remote-config values are readable once
 * the main looper is idled, Timber passes only warnings and errors on to Crashlytics, and both
 * connectivity checkers publish true or false as the network changes. The Q-and-above checker is
 * driven through the network callbacks it registers, the older one through the connectivity
 * broadcast. Each checker is observed with observeForever, so every value it publishes is
 * collected in order and compared as a list.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tools.screenshot.home.MainActivityTest;
import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.config.remote.RemoteConfigProvider;
import timber.log.Timber;

/** What the start runs before any screen: remote-config defaults, the log trees, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {

    @Test
    public void remoteValuesAreReadAfterTheStartsDefaults() {
        // Idling lets work the start posted to the main thread finish before any value is read.
        shadowOf(Looper.getMainLooper()).idle();
        RemoteConfigProvider config = new RemoteConfigProvider(FirebaseRemoteConfig.getInstance());
        assertEquals("media_recorder", config.getString("screen_recorder"));
        assertEquals("premium_upgrade_499", config.getString("premium_upgrade_sku_v2"));
        assertEquals(90, config.getLong("no_of_days_to_wait_for_immediate_update"));
        // A key without a value reads as 0; a value that is no number cannot be read as one.
        assertEquals(0, config.getLong("absent"));
        assertThrows(IllegalArgumentException.class, () -> config.getLong("screen_recorder"));
    }

    @Test
    public void warningsAndErrorsReachTheReportingTreeOnly() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        IllegalStateException failure = new IllegalStateException("broken");
        Timber.tag("Net").d("chatter");
        Timber.tag("Net").w("timeout");
        Timber.e(failure);
        // The debug line is expected to be dropped and the warning recorded as priority, tag and
        // message; 5 is Log.WARN.
        assertTrue(crashlytics.logs.contains("5/Net: timeout"));
        assertFalse(crashlytics.logs.toString().contains("chatter"));
        // The thrown exception itself, not only its text, is expected among the recorded
        // exceptions.
        assertTrue(crashlytics.exceptions.contains(failure));
    }

    @Test
    public void connectivityFollowsTheNetwork() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with INTERNET are attached to the active network, so the Q-and-above
        // checker finds the device online when it resumes.
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        QOrAboveInternetConnectivityChecker checker = new QOrAboveInternetConnectivityChecker(context);
        List<Boolean> seen = new ArrayList<>();
        checker.getConnectivity().observeForever(seen::add);
        // onResume starts the checker listening; idling delivers its first result, true.
        checker.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), seen);

        android.net.Network network = manager.getActiveNetwork();
        // Clearing the active network info and calling onLost on every registered callback mimics
        // the network going away, after which the checker is expected to publish false.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), seen);

        // Paused, the checker stops listening.
        checker.onPause();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());

        // Before Q the connectivity broadcast triggers the check.
        PreQInternetConnectivityChecker preQ = new PreQInternetConnectivityChecker(context);
        List<Boolean> preQSeen = new ArrayList<>();
        preQ.getConnectivity().observeForever(preQSeen::add);
        preQ.onResume();
        // With no active network info left, the pre-Q checker's first check gives false; settle
        // waits for it before the network is changed.
        MainActivityTest.settle(() -> preQSeen.contains(false));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast makes the checker look again; with a connected Wi-Fi info now active it
        // publishes true, so the values seen are false and then true.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainActivityTest.settle(() -> preQSeen.contains(true));
        assertEquals(List.of(false, true), preQSeen);
    }
}
