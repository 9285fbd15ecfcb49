/*
 * Stateless consumer that calls a(null) on each rewarded ad it receives; because it keeps no
 * state, one INSTANCE serves every caller.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobRewardedAd;

import e.g.b.b.a.g0.b_2;

import java.util.function.Consumer;

public final class RewardedDismissConsumer implements Consumer<b_2> {

    public static final RewardedDismissConsumer INSTANCE = new RewardedDismissConsumer();

    @Override
    public final void accept(b_2 rewardedAd) {
        int flags = AdmobRewardedAd.DEFAULT_FLAGS;
        rewardedAd.a(null);
    }
}
