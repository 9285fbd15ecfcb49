/*
 * Carries out a screen's navigation actions while the screen lives; it holds the in-app review
 * manager the review action asks.
 */
package app.navigation.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.review.ReviewManager;

public class Navigator implements LifecycleEventObserver {

    public final ReviewManager reviewManager;
    public boolean active;

    public Navigator(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    public void navigate(NavigationAction action) {
        if (active) {
            action.run(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        active = event != Lifecycle.Event.ON_DESTROY;
    }
}
