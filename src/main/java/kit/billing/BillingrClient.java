/*
 * The app's client of Play Billing for the premium checks: it connects to the store and asks for
 * the in-app purchases. The user is premium when one of them is a premium product that is paid
 * for and acknowledged (PremiumSkus); without a store, or on any error, the user counts as free.
 * Paid purchases that are not acknowledged yet are acknowledged when asked.
 */
package kit.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import app.premium.billing.PremiumSkus;
import app.resource.HostLifecycleObserver;
import app.util.AppUtils;
import timber.log.Timber;

public class BillingrClient implements HostLifecycleObserver {

    public final BillingClient client;

    public BillingrClient(BillingClient client) {
        this.client = client;
    }

    /** Acknowledges each paid in-app purchase that is not acknowledged yet. */
    public void acknowledgePurchases() {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (queryResult, purchases) -> {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                && !purchase.isAcknowledged()) {
                            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.getPurchaseToken()).build(),
                                    ackResult -> Timber.i("acknowledged %s: %s", purchase.getSkus(),
                                            ackResult.getResponseCode()));
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Answers once, on the main thread, whether the user is premium. */
    @SuppressWarnings("unchecked")
    public void checkPremium(Consumer<Boolean> callback) {
        AtomicBoolean answered = new AtomicBoolean();
        Consumer<Boolean> answer = premium -> {
            if (answered.compareAndSet(false, true)) {
                client.endConnection();
                callback.accept(premium);
            }
        };
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Timber.i("billing unavailable: %s", result.getDebugMessage());
                    answer.accept(false);
                    return;
                }
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (queryResult, purchases) ->
                        answer.accept(queryResult.getResponseCode()
                                == BillingClient.BillingResponseCode.OK
                                && PremiumSkus.hasPremiumPurchase(
                                        (List) AppUtils.toBillingPurchases(purchases))));
            }

            @Override
            public void onBillingServiceDisconnected() {
                answer.accept(false);
            }
        });
    }
}
