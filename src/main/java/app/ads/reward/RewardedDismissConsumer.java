/*
 * Stateless consumer that calls a(null) on each rewarded ad it receives; because it keeps no
 * state, one INSTANCE serves every caller.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobRewardedAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Consumer;

public final class RewardedDismissConsumer implements Consumer<RewardedAd> {

    public static final RewardedDismissConsumer INSTANCE = new RewardedDismissConsumer();

    @Override
    public final void accept(RewardedAd rewardedAd) {
        int flags = AdmobRewardedAd.DEFAULT_FLAGS;
        rewardedAd.setFullScreenContentCallback(null);
    }
}
