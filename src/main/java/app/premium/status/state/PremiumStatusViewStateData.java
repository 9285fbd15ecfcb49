/*
 * Mutable view-state data that the consumers fill in piece by piece: billing resource, trial
 * duration, ads flag and connectivity. isValid() holds it back until billing has settled and the
 * trial duration is known. The field-less states and the loading resource are single shared static
 * instances.
 */
package app.premium.status.state;

import app.mergeddata.Validatable;
import app.premium.billing.PurchasableSku;
import app.resource.Resource;

import java.time.Duration;

public class PremiumStatusViewStateData implements Validatable {

    public static final ViewState PREMIUM_USER_STATE = new PremiumUserState();
    public static final OfflineState OFFLINE_STATE = new OfflineState();
    public static final ErrorState ERROR_STATE = new ErrorState();
    /**
     * BillingDataConsumer assigns this same instance whenever billing or its sku is still loading.
     */
    public static final Resource<BillingData> LOADING_RESOURCE = new Resource<>(Resource.Status.LOADING, null, null);

    public static class BillingData {
        public final boolean freeUser;
        public final PurchasableSku purchasableSku;

        public BillingData(boolean freeUser, PurchasableSku purchasableSku) {
            this.freeUser = freeUser;
            this.purchasableSku = purchasableSku;
        }

        @Override
        public String toString() {
            return "BillingData{" +
                    "freeUser=" + freeUser +
                    ", purchasableSku=" + purchasableSku +
                    '}';
        }
    }

    public Resource<BillingData> billingDataResource;

    public Duration trialDuration;

    public boolean adsLoadable;

    public boolean connectedToInternet;

    @Override
    public boolean isValid() {
        // Example: a fresh object with a null resource, or one holding LOADING_RESOURCE, is
        // invalid. A success or error resource plus the Duration.ZERO set by TrialDurationConsumer
        // is valid. adsLoadable and connectedToInternet never affect validity.
        return billingDataResource != null
                && billingDataResource.status != Resource.Status.LOADING
                && trialDuration != null;
    }

    @Override
    public String toString() {
        return "PremiumStatusViewStateData{" +
                "billingDataResource=" + billingDataResource +
                ", premiumStatusTrialDuration=" + trialDuration +
                ", adsLoadable=" + adsLoadable +
                ", isConnectedToInternet=" + connectedToInternet +
                '}';
    }
}
