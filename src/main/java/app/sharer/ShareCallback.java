/*
 * A screen that hears its media was shared: the share is complete.
 */
package app.sharer;

import app.subscribe.ShareMediaSubscriber;

public interface ShareCallback extends ShareMediaSubscriber {

    void onShareCompleted();

    @Override
    default void onSubscribed() {
        onShareCompleted();
    }
}
