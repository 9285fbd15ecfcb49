/*
 * Fetches SKU details through a shared billing-client supplier. fetchSkuDetails passes a
 * SkuDetailsFetchTask, built from this fetcher, the ids and the callback, to the supplier's
 * startConnection. wrapSkuDetails turns raw SkuDetails lists into SkuDetailsModel lists.
 */
package com.zaltaza.billingr.google;

import timber.log.Timber;
import com.android.billingclient.api.SkuDetails;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;

import app.resource.ComponentHost;
import shared.common.billing.google.BillingException;
import shared.common.billing.google.SkuDetailsFetchTask;
import shared.common.billing.google.SkuDetailsMapper;
import shared.common.billing.sku.SkuDetailsFetcher;
import shared.common.billing.sku.SkuDetailsModel;

public class GoogleSkuDetailsFetcher implements SkuDetailsFetcher {
    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleSkuDetailsFetcher(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    /**
     * A null list is treated as empty, so the result is never null; each entry is converted by
     * SkuDetailsMapper.MAPPER, keeping its order.
     */
    public final List<SkuDetailsModel> wrapSkuDetails(List<SkuDetails> skuDetails) {
        return Optional.ofNullable(skuDetails).orElse(Collections.emptyList()).stream()
                .map(SkuDetailsMapper.MAPPER)
                .collect(Collectors.toList());
    }

    @Override
    public void fetchSkuDetails(List<String> ids, final Callback callback) {
        try {
            billingClientSupplier.startConnection(new SkuDetailsFetchTask(this, ids, callback));
        } catch (Throwable err) {
            // If starting the connection throws, the error is logged and sent to the callback as a
            // BillingException instead of reaching the caller.
            Timber.e(err);
            callback.onFailure(new BillingException(err));
        }
    }

    @Override
    public void attachTo(ComponentHost host) {
        billingClientSupplier.attachTo(host);
    }
}
