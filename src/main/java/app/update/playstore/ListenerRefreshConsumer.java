/*
 * When applied, it does not touch the callbacks argument. Instead it subscribes
 * ActivityHost.Callbacks::onReady on the requestor's dispatcher, so delivery follows that
 * dispatcher.
 */
package app.update.playstore;

import app.update.ActivityHost;

import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import app.util.callback.Callback;

public class ListenerRefreshConsumer implements Callback<ActivityHost.Callbacks> {

    private final PlayStoreAppUpdateRequestor requestor;

    public ListenerRefreshConsumer(PlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public void accept(ActivityHost.Callbacks callbacks) {
        requestor.dispatcher.subscribe(ActivityHost.Callbacks::onReady);
    }
}
