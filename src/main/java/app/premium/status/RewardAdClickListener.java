/*
 * Wraps another dialog click listener. The delegate runs first, then an analytics event named
 * view_premium_status_reward_ad is built and passed to AppUtils.logEvent. If the delegate throws,
 * no event is recorded.
 */
package app.premium.status;

import android.content.DialogInterface;

import app.analytics.ecommerce.EventBuilder;
import app.util.AppUtils;

public final class RewardAdClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener delegate;

    public RewardAdClickListener(DialogInterface.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        delegate.onClick(dialog, which);
        EventBuilder eventBuilder = AppUtils.newBundleBuilder();
        eventBuilder.eventName = "view_premium_status_reward_ad";
        AppUtils.logEvent(eventBuilder.build());
    }
}
