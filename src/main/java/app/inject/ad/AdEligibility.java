/*
 * Whether the screens may show ads, and the ads they show. No ad loads while the rewarded-ad trial
 * runs or for a premium user (PremiumStatusTrialProxyAd asks here first), nor without consent
 * (ConsentedAd). Each screen's factory builds its AdMob ad wrapped in both.
 */
package app.inject.ad;

import android.content.Context;

import com.shared.ads.DisplayableAd;
import com.tools.screenshot.ad.AdFactory;
import com.tools.screenshot.ad.ConsentedAd;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.billboard.admob.AdmobAd;
import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import java.util.function.Consumer;

import app.ads.core.AdLifecycleObserver;
import app.ads.loader.AdLoaderBuilder;
import app.main.core.ads.InterstitialAdFactory;
import kit.billing.BillingrClient;

public class AdEligibility implements AdFactory, AdLoaderBuilder, InterstitialAdFactory {

    public final PreferenceConsentRepository consentRepository;
    public final BillingrClient client;
    public final PreferencePremiumStatusTrial trial;

    public AdEligibility(PreferenceConsentRepository consentRepository, BillingrClient client,
                         PreferencePremiumStatusTrial trial) {
        this.consentRepository = consentRepository;
        this.client = client;
        this.trial = trial;
    }

    /** Answers on the main thread: false while the trial runs, else whether the user is free. */
    public void checkEligible(Consumer<Boolean> callback) {
        if (!trial.durationTracker.timeLeft().isZero()) {
            callback.accept(false);
            return;
        }
        client.checkPremium(premium -> callback.accept(!premium));
    }

    public PremiumStatusTrialProxyAd wrap(AdmobAd ad) {
        return new PremiumStatusTrialProxyAd(this, new ConsentedAd(ad, consentRepository));
    }

    /** The interstitial of the gallery and the viewer. */
    @Override
    public DisplayableAd create(Context context, String adUnitId) {
        return wrap(new AdmobInterstitialAd(context, adUnitId));
    }

    /** The player's interstitial. */
    @Override
    public AdLifecycleObserver create(AdmobInterstitialAd ad) {
        return wrap(ad);
    }

    /** The home's native ad. */
    @Override
    public AdLifecycleObserver build(Context context, String adUnitId) {
        return wrap(new AdmobNativeAd(context, adUnitId));
    }
}
