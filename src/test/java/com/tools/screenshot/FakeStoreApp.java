/*
 * Replaces ScarApp's store-facing factories in tests: the update and review managers come from
 * Play's testing fakes and the billing client from a function a test may swap. The static fields
 * outlive each application, so onCreate resets the update manager and the review count whenever an
 * application starts, and a test that swaps billing must put the default back itself.
 */
package com.tools.screenshot;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.function.Function;

import app.inject.premium.billing.BillingClients;
import kit.billing.BillingrClient;

/**
 * The app with Play's fake update and review managers and the billing client that a test sets,
 * in place of the store that Robolectric can't reach.
 */
public class FakeStoreApp extends ScarApp {

    public static FakeAppUpdateManager updateManager;
    public static int reviewsAsked;
    public static Function<Context, BillingrClient> billing = BillingClients::create;

    @Override
    public void onCreate() {
        updateManager = new FakeAppUpdateManager(this);
        reviewsAsked = 0;
        super.onCreate();
    }

    @Override
    public AppUpdateManager appUpdateManager() {
        return updateManager;
    }

    @Override
    public ReviewManager reviewManager(Context context) {
        return new FakeReviewManager(context) {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Each review request is counted before the fake's own flow runs, so a test can
                // check how often a review was asked for.
                reviewsAsked++;
                return super.requestReviewFlow();
            }
        };
    }

    @Override
    public BillingrClient billingClient() {
        return billing.apply(this);
    }
}
