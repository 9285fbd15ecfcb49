/*
 * Derives adsLoadable from the consent resource. It is true only when the resource is LOADED and
 * its consent status allows ads.
 */
package app.premium.status;

import app.consent.Consent;
import app.premium.status.state.PremiumStatusViewStateData;
import app.resource.Resource;

import java.util.function.BiConsumer;

public final class AdsLoadableConsumer implements BiConsumer<Resource<Consent>, PremiumStatusViewStateData> {
    public static final AdsLoadableConsumer INSTANCE = new AdsLoadableConsumer();

    @Override
    public void accept(Resource<Consent> consentResource, PremiumStatusViewStateData data) {
        // The status check short-circuits, so consent data is never read while loading or after a
        // failure.
        data.adsLoadable = consentResource.status == Resource.Status.LOADED && consentResource.data.status.canLoadAds();
    }
}
