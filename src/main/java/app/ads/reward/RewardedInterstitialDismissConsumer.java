/*
 * Stateless consumer that calls a(null) on each rewarded interstitial ad it is handed; the shared
 * INSTANCE works for all callers since nothing is stored.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.function.Consumer;

public final class RewardedInterstitialDismissConsumer implements Consumer<RewardedInterstitialAd> {

    public static final RewardedInterstitialDismissConsumer INSTANCE = new RewardedInterstitialDismissConsumer();

    @Override
    public final void accept(RewardedInterstitialAd rewardedAd) {
        int flags = AdmobRewardedInterstitialAd.DEFAULT_FLAGS;
        rewardedAd.setFullScreenContentCallback(null);
    }
}
