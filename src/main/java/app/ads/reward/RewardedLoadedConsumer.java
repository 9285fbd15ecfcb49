/*
 * Hands a loaded rewarded ad to the captured listener by casting it to RewardedListener and
 * calling onRewardedLoaded.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobRewardedAd;

import app.ads.core.AdListener;

import e.g.b.b.a.g0.b_2;

import java.util.function.Consumer;

public final class RewardedLoadedConsumer implements Consumer<b_2> {

    /**
     * Must implement RewardedListener; any other AdListener makes accept throw ClassCastException.
     */
    public final AdListener target;

    public RewardedLoadedConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(b_2 rewardedAd) {
        int flags = AdmobRewardedAd.DEFAULT_FLAGS;
        ((RewardedListener) target).onRewardedLoaded(rewardedAd);
    }
}
