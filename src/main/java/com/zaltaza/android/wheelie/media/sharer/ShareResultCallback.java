/*
 * Tells the sharer's listener, once, that the share chooser returned.
 */
package com.zaltaza.android.wheelie.media.sharer;

import androidx.activity.result.ActivityResultCallback;

import app.subscribe.ShareMediaSubscriber;

/**
 * Ignores the result value: only the fact that the chooser returned is reported.
 */
public final class ShareResultCallback implements ActivityResultCallback<Object> {

    public final IntentMediaSharer sharer;

    public ShareResultCallback(IntentMediaSharer sharer) {
        this.sharer = sharer;
    }

    @Override
    public void onActivityResult(Object result) {
        // The listener is read and cleared before it is called, so a later result finds nothing to
        // tell, and a new listener set during onSubscribed is kept.
        ShareMediaSubscriber callback = sharer.shareCallback;
        sharer.shareCallback = null;
        if (callback != null) {
            callback.onSubscribed();
        }
    }
}
