/*
 * Checks ad gating on the main screen and through AdEligibility: with consent stored, a free
 * user's request reaches AdMob and fails with no fill, while a paid purchase, an active trial or
 * missing consent make the load fail with the app's own message. Consent is written straight into
 * the default shared preferences as JSON, and billing is swapped through FakeStoreApp.billing for
 * PaidStore, a hand-written BillingClient. A native ad is also fed in by hand to check how the
 * home card is filled, and purchase acknowledgement is checked on an activity's resume.
 */
package com.tools.screenshot.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.tools.screenshot.FakeStoreApp;
import com.tools.screenshot.R;
import com.tools.screenshot.home.HomeFragment;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.premium.billingr.InAppPurchasesAcknowledger;
import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.ads.core.AdLoadResult;
import app.ads.nativead.NativeAdHolder;
import app.ads.reward.AdBundleStore;
import app.consent.Consent;
import app.consent.ConsentStatus;
import app.consent.ConsentType;
import app.home.handlers.HomeLoadingObserver;
import app.inject.ad.AdEligibility;
import app.inject.premium.billing.BillingClients;
import app.resource.Resource;
import app.ui.binding.SettingsBinding;
import kit.billing.BillingrClient;
import premium.trial.TrialDurationTracker;

/** Ads load only with consent, for a free user, outside the rewarded-ad trial; purchases are acknowledged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FakeStoreApp.class)
public class AdsTest {

    final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Consent and the trial's expiry are read from the app's default shared preferences, which
     * these tests write directly.
     */
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void storeAnswersAgain() {
        FakeStoreApp.billing = BillingClients::create;
    }

    void storeConsent(ConsentStatus status) {
        Consent consent = new Consent(status);
        // The consent is stored as non-personalised with the given status, in the JSON that Gson
        // writes for it.
        consent.type = ConsentType.NON_PERSONALIZED;
        // commit writes synchronously, so the write has finished before the test goes on.
        preferences.edit().putString("prefConsentV2", new Gson().toJson(consent)).commit();
    }

    static String failure(LiveData<AdLoadResult> state) {
        // observeForever makes the live data active, as LiveData dispatches only to active
        // observers; settle then waits for FAILED, and the error's message is returned for the
        // test to match.
        state.observeForever(result -> { });
        MainActivityTest.settle(() -> state.getValue().status == Resource.Status.FAILED);
        assertEquals(Resource.Status.FAILED, state.getValue().status);
        return state.getValue().error.getMessage();
    }

    String homeAdFailure() {
        HomeFragment home = MainActivityTest.home(MainActivityTest.openMainScreen());
        // The second card is expected to stay hidden while no ad has loaded.
        assertEquals(View.GONE, ((SettingsBinding) home.getBinding()).secondCard.getVisibility());
        // The home's native ad is asked for its load state through the shared ad bundle store.
        return failure(home.nativeAd.observeAd(AdBundleStore.INSTANCE));
    }

    @Test
    public void theHomeAsksAdMobForAFreeUserWithConsentAndKeepsTheCardHiddenWhenNoneLoads() {
        storeConsent(ConsentStatus.OBTAINED);
        // Consent is obtained and no purchase is found, so the request goes to AdMob, whose
        // failure mentions No fill.
        assertTrue(homeAdFailure().contains("No fill"));
    }

    @Test
    public void aPremiumPurchaseStopsTheRequest() {
        storeConsent(ConsentStatus.OBTAINED);
        // Every billing client the app creates from here on answers with a paid premium purchase.
        FakeStoreApp.billing = context -> new BillingrClient(PaidStore::new);
        // The home asked once already: this second request needs a new connection, as a closed
        // one can't be used again.
        assertEquals("no ads for premium or trial", homeAdFailure());
    }

    @Test
    public void aLoadedNativeAdFillsTheHomeCard() {
        storeConsent(ConsentStatus.OBTAINED);
        HomeFragment home = MainActivityTest.home(MainActivityTest.openMainScreen());
        // Two layers of DelegatingAd wrap the AdMob ad, so the casts unwrap both to reach it.
        AdmobNativeAd admob = (AdmobNativeAd) ((DelegatingAd) ((DelegatingAd) home.nativeAd).delegate).delegate;
        // As the SDK hands a loaded ad to the loader's listener.
        new NativeAdHolder(admob).onNativeAdLoaded(new LoadedAd());
        // Reporting a loaded result to the home's loading observer is what shows the card; the ad
        // itself came in through the holder above.
        new HomeLoadingObserver(home).onChanged(AdLoadResult.loadedEmpty());
        SettingsBinding binding = (SettingsBinding) home.getBinding();
        assertEquals(View.VISIBLE, binding.secondCard.getVisibility());
        com.google.android.gms.ads.nativead.NativeAdView view = binding.nativeAdBinding.nativeAdView;
        // The card is expected to take the headline and call to action from LoadedAd, and the body
        // text view to be registered as the NativeAdView's body view.
        assertEquals("Headline", ((TextView) view.findViewById(R.id.native_ad_headline_text)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.native_ad_cta_button)).getText().toString());
        assertEquals(view.findViewById(R.id.native_ad_body_text), view.getBodyView());
    }

    /**
     * A native ad with fixed texts and no store, price, rating, icon, images or media content, so
     * the binding gets known texts while those parts are absent.
     */
    public static class LoadedAd extends NativeAd {
        public String getHeadline() { return "Headline"; }
        public String getBody() { return "Body"; }
        public String getCallToAction() { return "Install"; }
        public String getAdvertiser() { return "Advertiser"; }
        public String getStore() { return null; }
        public String getPrice() { return null; }
        public Double getStarRating() { return null; }
        public NativeAd.Image getIcon() { return null; }
        public java.util.List<NativeAd.Image> getImages() { return Collections.emptyList(); }
        public com.google.android.gms.ads.MediaContent getMediaContent() { return null; }
        public void destroy() { }
    }

    AdEligibility eligibility() {
        // The trial built here reads and writes its expiry in the same preferences the test
        // inspects.
        return new AdEligibility(new PreferenceConsentRepository(null, preferences, new Gson()),
                BillingClients.create(app), new PreferencePremiumStatusTrial(preferences, new TrialDurationTracker()));
    }

    @Test
    public void withoutConsentNoAdIsAskedFor() {
        storeConsent(ConsentStatus.REQUIRED);
        // With consent still REQUIRED, the load fails with the app's own message.
        assertEquals("no consent to ads", failure(eligibility().create(app, "unit").getLoadState(null)));
    }

    @Test
    public void aRewardGrantsATrialWithoutAdsUntilItsStoredExpiry() {
        storeConsent(ConsentStatus.OBTAINED);
        AdEligibility eligibility = eligibility();
        // A reward of 30 minutes is granted; the trial stores its expiry in epoch milliseconds
        // under pref_key_reward_expire_date_time.
        eligibility.trial.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 30;
            }

            @Override
            public String getType() {
                return "minutes";
            }
        });
        // The test waits for the key, as the write may land after onUserEarnedReward returns.
        MainActivityTest.settle(() -> preferences.contains("pref_key_reward_expire_date_time"));
        long left = preferences.getLong("pref_key_reward_expire_date_time", 0) - System.currentTimeMillis();
        // 30 minutes is 1,800,000 ms, so the time left must lie above 1,740,000 and at most
        // 1,800,000, allowing up to a minute for the test's own run.
        assertTrue(left > 29 * 60_000 && left <= 30 * 60_000);
        assertEquals("no ads for premium or trial", failure(eligibility.create(app, "unit").getLoadState(null)));

        // Once the stored expiry has passed, ads are asked for again.
        preferences.edit().putLong("pref_key_reward_expire_date_time", System.currentTimeMillis() - 1).commit();
        // One millisecond in the past already counts as expired, so the request reaches AdMob
        // again.
        assertTrue(failure(eligibility.create(app, "unit").getLoadState(null)).contains("No fill"));
    }

    @Test
    public void aPaidPurchaseIsAcknowledgedWhenAnActivityResumes() {
        PaidStore store = new PaidStore();
        // This purchase reports acknowledged false, so the acknowledger has to act on it.
        store.acknowledged = false;
        new InAppPurchasesAcknowledger(new BillingrClient(() -> store)).initialize(app);
        // setup creates, starts and resumes a fresh activity; that resume is expected to make the
        // acknowledger acknowledge the purchase's token.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Collections.singletonList("token"), store.acknowledgedTokens);
    }

    /**
     * A store that answers a paid premium purchase, acknowledged unless a test says otherwise, or
     * none when unpaid; it sells the premium product and records the purchase flows launched.
     */
    public static class PaidStore extends BillingClient {
        /**
         * One OK result is shared by every answer of this store.
         */
        static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        boolean acknowledged = true;
        public boolean paid = true;
        public boolean closed;
        final java.util.List<String> acknowledgedTokens = new java.util.ArrayList<>();
        public int launches;

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // After endConnection a new connection is refused with DEVELOPER_ERROR, so a closed
            // client cannot be reused, which aPremiumPurchaseStopsTheRequest relies on.
            listener.onBillingSetupFinished(closed ? BillingResult.newBuilder()
                    .setResponseCode(BillingResponseCode.DEVELOPER_ERROR).build() : OK);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            try {
                // The purchase JSON carries the premium product, purchase state 0 and the token
                // "token", with its acknowledged flag taken from the field; an empty string is
                // passed as the signature.
                listener.onQueryPurchasesResponse(OK, !paid ? Collections.emptyList() : Collections.singletonList(new Purchase(
                        "{\"productId\":\"premium_upgrade_499\",\"purchaseState\":0,\"purchaseToken\":\"token\","
                                + "\"acknowledged\":" + acknowledged + "}", "")));
            } catch (org.json.JSONException e) {
                // The checked JSONException is rethrown as an AssertionError, so a parse failure
                // fails the test.
                throw new AssertionError(e);
            }
        }

        @Override
        public void endConnection() {
            closed = true;
        }

        @Override
        public int getConnectionState() {
            // Always reports itself connected and ready, whatever closed says.
            return ConnectionState.CONNECTED;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return OK;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Counts each purchase flow launched and reports OK without showing any flow.
            launches++;
            return OK;
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            // Calls this store does not answer throw UnsupportedOperationException, so any use of
            // them fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Records each acknowledged token and answers OK at once.
            acknowledgedTokens.add(params.getPurchaseToken());
            listener.onAcknowledgePurchaseResponse(OK);
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                      PriceChangeConfirmationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            try {
                // Offers one in-app product, premium_upgrade_499, priced at 4,990,000 micros, that
                // is 4.99 USD.
                listener.onSkuDetailsResponse(OK, Collections.singletonList(new com.android.billingclient.api.SkuDetails(
                        "{\"productId\":\"premium_upgrade_499\",\"type\":\"inapp\",\"title\":\"Premium (App)\","
                                + "\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}")));
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }
    }
}
