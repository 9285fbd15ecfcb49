/*
 * The app's client of Play Billing for the premium checks: each question opens its own connection
 * to the store, asks for the in-app purchases and closes it again. The user is premium when one of
 * them is a premium product that is paid for and acknowledged (PremiumSkus); without a store, or
 * on any error, the user counts as free. Paid purchases that are not acknowledged yet are
 * acknowledged when asked. The premium screen's service queries products and purchases through it
 * and launches the purchase flow, whose connection stays open until the store reports the outcome.
 */
package kit.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.billing.play.GooglePlayPurchase;
import app.billing.purchase.PurchaseListener;
import app.billing.sku.Sku;
import app.billing.sku.SkuDetailsFetcher;
import app.premium.billing.PremiumSkus;
import app.util.AppUtils;
import lib.core.billing.BillingError;
import lib.core.billing.purchase.PurchaseProcessListener;
import lib.core.billing.purchase.PurchaseRequest;
import lib.core.billing.purchase.PurchasesUpdatedListener;
import timber.log.Timber;

public class BillingrClient implements lib.core.billing.BillingrClient {

    /** A new, unconnected client for each question, since a closed one can't be used again. */
    public final Supplier<BillingClient> clients;

    /** Hears the outcome of the purchase flow launched last. */
    public PurchasesUpdatedListener purchaseListener;
    /** The connection of the purchase flow launched last, open until its outcome arrives. */
    public BillingClient flowClient;

    public BillingrClient(Supplier<BillingClient> clients) {
        this.clients = clients;
    }

    /** Hands a new connected client, or null when the store can't be reached, to ready once. */
    public void connect(Consumer<BillingClient> ready) {
        BillingClient client = clients.get();
        AtomicBoolean answered = new AtomicBoolean();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (answered.compareAndSet(false, true)) {
                    if (!ok) {
                        Timber.i("billing unavailable: %s", result.getDebugMessage());
                        client.endConnection();
                    }
                    ready.accept(ok ? client : null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (answered.compareAndSet(false, true)) {
                    ready.accept(null);
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void queryPurchases(PurchaseListener listener) {
        queryPurchases((client, purchases) -> {
            client.endConnection();
            if (purchases == null) {
                listener.onInit();
            } else {
                listener.onPurchasesLoaded((List) AppUtils.toBillingPurchases(purchases));
            }
        });
    }

    @Override
    public void querySkuDetails(List<String> skus, SkuDetailsFetcher.Listener listener) {
        connect(client -> {
            if (client == null) {
                listener.onBillingUnavailable();
                return;
            }
            client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus)
                    .setType(BillingClient.SkuType.INAPP).build(), (result, details) -> {
                        client.endConnection();
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            listener.onFailure(new BillingError(result.getResponseCode(),
                                    result.getDebugMessage()));
                            return;
                        }
                        List<Sku> found = new ArrayList<>();
                        details.forEach(detail -> found.add(new Sku(detail)));
                        listener.onSkusLoaded(found);
                    });
        });
    }

    @Override
    public void setPurchaseListener(PurchasesUpdatedListener listener) {
        purchaseListener = listener;
    }

    @Override
    public void launchPurchase(PurchaseRequest request) {
        connect(client -> {
            if (client == null) {
                request.callback.onUnavailable();
                return;
            }
            flowClient = client;
            BillingResult result = client.launchBillingFlow(request.activity, BillingFlowParams
                    .newBuilder().setSkuDetails(((Sku) request.product).details).build());
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                request.callback.onLaunched();
            } else {
                client.endConnection();
                request.callback.onError(new BillingError(result.getResponseCode(),
                        result.getDebugMessage()));
            }
        });
    }

    /** The store's report on the purchase flow, which ends the flow's connection. */
    @SuppressWarnings("unchecked")
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Optional.ofNullable(flowClient).ifPresent(BillingClient::endConnection);
        flowClient = null;
        if (purchaseListener == null) {
            return;
        }
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseListener.onPurchasesUpdated((List) AppUtils.toBillingPurchases(purchases));
        } else if (code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            purchaseListener.onBillingUnavailable();
        } else {
            purchaseListener.onPurchaseError(new BillingError(code, result.getDebugMessage()));
        }
    }

    /** Acknowledges each paid purchase not acknowledged yet; pending ones are left. */
    @Override
    public void handlePurchases(List<lib.core.billing.purchase.Purchase> purchases,
                                PurchaseProcessListener listener) {
        for (lib.core.billing.purchase.Purchase purchase : purchases) {
            if (!purchase.isPurchased()) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                listener.onPurchaseProcessed(purchase);
                continue;
            }
            connect(client -> {
                if (client == null) {
                    listener.onProcessError(new BillingError(
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "unavailable"));
                    return;
                }
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                        ((GooglePlayPurchase) purchase).purchase.getPurchaseToken()).build(),
                        result -> {
                            client.endConnection();
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                listener.onPurchaseProcessed(purchase);
                            } else {
                                listener.onProcessError(new BillingError(
                                        result.getResponseCode(), result.getDebugMessage()));
                            }
                        });
            });
        }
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
