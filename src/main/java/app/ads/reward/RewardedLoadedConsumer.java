/*
 * Hands a loaded rewarded ad to the captured listener by casting it to RewardedListener and
 * calling onRewardedLoaded.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobRewardedAd;

import app.ads.core.AdListener;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Consumer;

public final class RewardedLoadedConsumer implements Consumer<RewardedAd> {

    /**
     * Must implement RewardedListener; any other AdListener makes accept throw ClassCastException.
     */
    public final AdListener target;

    public RewardedLoadedConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(RewardedAd rewardedAd) {
        int flags = AdmobRewardedAd.DEFAULT_FLAGS;
        ((RewardedListener) target).onRewardedLoaded(rewardedAd);
    }
}
