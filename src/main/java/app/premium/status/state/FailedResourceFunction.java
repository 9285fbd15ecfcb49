/*
 * Reports whether a billing resource has FAILED. ConnectivityChangedConsumer uses it after
 * reconnecting to decide whether to reload billing. The input must be non-null, which that caller
 * ensures through Optional.map.
 */
package app.premium.status.state;

import app.resource.Resource;

import java.util.function.Function;

public final class FailedResourceFunction implements Function<Resource<PremiumStatusViewStateData.BillingData>, Boolean> {
    public static final FailedResourceFunction INSTANCE = new FailedResourceFunction();

    @Override
    public Boolean apply(Resource<PremiumStatusViewStateData.BillingData> dataResource) {
        return dataResource.status == Resource.Status.FAILED;
    }
}
