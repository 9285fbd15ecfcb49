/*
 * View contract for the share screen; ShareArgsCallback calls showArgs on it and
 * ShareErrorCallback calls showNoArgsError.
 */
package app.media.share;

import app.lifecycle2.LifecycleHolder;
import app.resource.ComponentHost;
import app.subscribe.ShareMediaSubscriber;

public interface ShareMediaView extends LifecycleHolder.Provider, ShareMediaSubscriber, ComponentHost {

    void showNoArgsError();

    void showArgs(ShareMediaFragmentArgs args);
}
