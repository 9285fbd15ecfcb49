/*
 * Inverts adsLoadable, giving true when ads cannot be loaded for the given data. One shared
 * INSTANCE suffices because it keeps no state.
 */
package app.premium.status;

import app.premium.status.state.PremiumStatusViewStateData;

import java.util.function.Function;

public final class NotAdsLoadableFunction implements Function<PremiumStatusViewStateData, Boolean> {

    public static final NotAdsLoadableFunction INSTANCE = new NotAdsLoadableFunction();

    @Override
    public Boolean apply(PremiumStatusViewStateData data) {
        return !data.adsLoadable;
    }
}
