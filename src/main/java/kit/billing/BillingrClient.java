/*
 * The app's client of Play Billing for the premium checks: each question opens its own connection
 * to the store, asks for the in-app purchases and closes it again. The user is premium when one of
 * them is a premium product that is paid for and acknowledged (PremiumSkus); without a store, or
 * on any error, the user counts as free. Paid purchases that are not acknowledged yet are
 * acknowledged when asked.
 */
package kit.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.premium.billing.PremiumSkus;
import app.resource.HostLifecycleObserver;
import app.util.AppUtils;
import timber.log.Timber;

public class BillingrClient implements HostLifecycleObserver {

    /** A new, unconnected client for each question, since a closed one can't be used again. */
    public final Supplier<BillingClient> clients;

    public BillingrClient(Supplier<BillingClient> clients) {
        this.clients = clients;
    }

    /**
     * Hands the store's in-app purchases, or null when the store can't be reached, to the answer
     * once, on the main thread, with the connection; the answer closes it when done.
     */
    public void queryPurchases(BiConsumer<BillingClient, List<Purchase>> answer) {
        BillingClient client = clients.get();
        AtomicBoolean answered = new AtomicBoolean();
        Consumer<List<Purchase>> once = purchases -> {
            if (answered.compareAndSet(false, true)) {
                answer.accept(client, purchases);
            }
        };
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Timber.i("billing unavailable: %s", result.getDebugMessage());
                    once.accept(null);
                    return;
                }
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (queryResult, purchases) ->
                        once.accept(queryResult.getResponseCode()
                                == BillingClient.BillingResponseCode.OK ? purchases : null));
            }

            @Override
            public void onBillingServiceDisconnected() {
                once.accept(null);
            }
        });
    }

    /** Acknowledges each paid in-app purchase that is not acknowledged yet. */
    public void acknowledgePurchases() {
        queryPurchases((client, purchases) -> {
            List<Purchase> pending = new ArrayList<>();
            for (Purchase purchase : purchases == null ? new ArrayList<Purchase>() : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && !purchase.isAcknowledged()) {
                    pending.add(purchase);
                }
            }
            if (pending.isEmpty()) {
                client.endConnection();
            }
            for (Purchase purchase : new ArrayList<>(pending)) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                            Timber.i("acknowledged %s: %s", purchase.getSkus(),
                                    result.getResponseCode());
                            pending.remove(purchase);
                            if (pending.isEmpty()) {
                                client.endConnection();
                            }
                        });
            }
        });
    }

    /** Answers once, on the main thread, whether the user is premium. */
    @SuppressWarnings("unchecked")
    public void checkPremium(Consumer<Boolean> callback) {
        queryPurchases((client, purchases) -> {
            client.endConnection();
            callback.accept(purchases != null && PremiumSkus.hasPremiumPurchase(
                    (List) AppUtils.toBillingPurchases(purchases)));
        });
    }
}
