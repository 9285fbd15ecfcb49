/*
 * Opens the premium tab of the main screen with a billing client made through the static
 * FakeStoreApp.billing factory, which each test replaces by a BillingrClient over
 * AdsTest.PaidStore instances set to paid, unpaid or closed. openPremium switches tabs with the
 * bottom navigation and reaches the shown fragment through the nested fragment managers;
 * assertShows polls the screen through MainActivityTest.settle before it asserts, since the states
 * arrive after the tab opens. The @After method puts the default factory back, as the static field
 * outlives each test.
 */
package com.tools.screenshot.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.FakeStoreApp;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.AdsTest;
import com.tools.screenshot.databinding.FragmentMainBinding;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.home.MainFragment;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.inject.premium.billing.BillingClients;
import kit.billing.BillingrClient;

/** The premium screen: free with the offer, premium, offline or error; buying opens the store's flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FakeStoreApp.class)
public class PremiumScreenTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void storeAnswersAgain() {
        FakeStoreApp.billing = BillingClients::create;
    }

    /** The device online: its network reaches the internet. */
    void online() {
        // Gives the active network the internet capability; the offline case later clears the
        // active network info instead.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    static PremiumStatusFragment openPremium() {
        MainFragment main = MainActivityTest.openMainScreen();
        ((FragmentMainBinding) main.getBinding()).content.bottomNavViewMain.setSelectedItemId(R.id.premiumStatusFragment);
        // A condition that never holds means settle cannot stop on it early, so pending tab-switch
        // work gets to run.
        MainActivityTest.settle(() -> false);
        // The tab lives two managers down: MainFragment's child manager holds the navigation host
        // in fragment_container_main_fragment, and that host's primary navigation fragment is the
        // tab being shown.
        PremiumStatusFragment premium = (PremiumStatusFragment) main.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container_main_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment();
        return premium;
    }

    /** A store without a purchase, kept among the stores made. */
    static AdsTest.PaidStore unpaid(java.util.List<AdsTest.PaidStore> stores) {
        AdsTest.PaidStore store = new AdsTest.PaidStore();
        store.paid = false;
        // Kept in the list so a test can add up launches over every store the client made, not
        // just the last one.
        stores.add(store);
        return store;
    }

    /** The view shows the text once the states settle. */
    void assertShows(PremiumStatusFragment premium, int id, int text) {
        String expected = app.getString(text);
        // Polls until the text matches; if it never does, the assertEquals below reports the
        // difference.
        MainActivityTest.settle(() -> text(premium, id).equals(expected));
        assertEquals(expected, text(premium, id));
    }

    static String text(PremiumStatusFragment premium, int id) {
        return ((TextView) premium.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aFreeUserSeesTheOfferAndBuyingLaunchesTheStoresFlow() {
        java.util.List<AdsTest.PaidStore> stores = new java.util.ArrayList<>();
        FakeStoreApp.billing = context -> new BillingrClient(() -> unpaid(stores));
        online();
        PremiumStatusFragment premium = openPremium();
        assertShows(premium, R.id.premium_status_title, R.string.remove_ads_permanently);
        assertEquals("Premium", text(premium, R.id.premium_status_message));
        View buy = premium.requireView().findViewById(R.id.premium_status_button);
        assertTrue(text(premium, R.id.premium_status_button).contains("4.99 USD"));
        assertTrue(buy.isEnabled());
        buy.performClick();
        MainActivityTest.settle(() -> false);
        // Summed over all stores made, so exactly one purchase flow must have been launched,
        // whichever store received it.
        assertEquals(1, stores.stream().mapToInt(store -> store.launches).sum());
    }

    @Test
    public void aRunningTrialShowsWhenItEnds() {
        // Sets the reward to expire 30 minutes ahead (30 × 60,000 ms = 1,800,000 ms); commit
        // writes synchronously, so the value is there before the tab opens.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(
                "pref_key_reward_expire_date_time", System.currentTimeMillis() + 30 * 60_000).commit();
        FakeStoreApp.billing = context -> new BillingrClient(() -> unpaid(new java.util.ArrayList<>()));
        PremiumStatusFragment premium = openPremium();
        MainActivityTest.settle(() -> text(premium, R.id.premium_status_title).startsWith("Premium trial ends in"));
        assertTrue(text(premium, R.id.premium_status_title).startsWith("Premium trial ends in"));
    }

    @Test
    public void aPaidPurchaseShowsPremium() {
        // unpaid() sets paid to false explicitly, so a store as constructed is the paid case here.
        FakeStoreApp.billing = context -> new BillingrClient(AdsTest.PaidStore::new);
        PremiumStatusFragment premium = openPremium();
        assertShows(premium, R.id.premium_status_button, R.string.you_are_premium_user);
        assertEquals(false, premium.requireView().findViewById(R.id.premium_status_button).isEnabled());
    }

    @Test
    public void withoutAStoreOnlineTheErrorRetriesAndOfflineOpensTheWirelessSettings() {
        // A one-element array, so the supplier lambda sees the change the test makes later; a
        // plain local would have to be effectively final.
        boolean[] reachable = {false};
        FakeStoreApp.billing = context -> new BillingrClient(() -> {
            AdsTest.PaidStore store = unpaid(new java.util.ArrayList<>());
            // The supplier runs for each store made, so stores made while unreachable are closed
            // and one made after the flag flips is open.
            store.closed = !reachable[0];
            return store;
        });
        online();
        PremiumStatusFragment premium = openPremium();
        assertShows(premium, R.id.premium_status_title, R.string.unknown_error_message);
        // Every question to the closed store is answered before it opens, also on a busy machine.
        for (int i = 0; i < 3; i++) {
            MainActivityTest.settle(() -> false);
        }
        // The retry asks the store again, which answers now.
        reachable[0] = true;
        // A click on the screen's root is the retry here.
        premium.requireView().performClick();
        MainActivityTest.settle(() -> false);
        assertShows(premium, R.id.premium_status_title, R.string.remove_ads_permanently);

        FakeStoreApp.billing = BillingClients::create;

        // No active network info puts the device offline for the tab opened next.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PremiumStatusFragment offline = openPremium();
        assertShows(offline, R.id.premium_status_title, R.string.device_offline);
        offline.requireView().performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
    }
}
