/*
 * Builds the ad for an ad unit on a screen.
 */
package app.ads.loader;

import android.content.Context;

import app.ads.core.AdLifecycleObserver;

public interface AdLoaderBuilder {

    AdLifecycleObserver build(Context context, String adUnitId);
}
