/*
 * Shares one file through the system send action. attachTo registers SendIntentCreator with the
 * host, which gives a launcher whose result goes to a ShareResultCallback built around this
 * sharer. onDestroy drops the listener and the launcher. resultLauncher stays null until attachTo
 * runs, so attachTo must come first.
 */
package com.zaltaza.android.wheelie.media.sharer;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.resource.ComponentHost;
import app.sharer.ShareRequest;
import app.subscribe.ShareMediaSubscriber;
import app.resource.HostLifecycleObserver;

/**
 * Uses {@link Intent#ACTION_SEND} to share one file.
 */
public class IntentMediaSharer implements HostLifecycleObserver {

    public ShareMediaSubscriber shareCallback;
    public ActivityResultLauncher<ShareRequest> shareLauncher;

    public IntentMediaSharer() {
    }

    @Override
    public void attachTo(ComponentHost container) {
        // The launcher can only be obtained from the host, so it is created here at attach time.
        // The singleton contract holds no fields, so one instance serves every sharer.
        shareLauncher = container.registerForActivityResult(
                SendIntentCreator.instance,
                new ShareResultCallback(this)
        );
    }

    @Override
    public void onDestroy() {
        shareCallback = null;
        shareLauncher = null;
    }

    public static class SendIntentCreator extends ActivityResultContract<ShareRequest, Object> {

        public static final SendIntentCreator instance = new SendIntentCreator();

        public SendIntentCreator() {
        }

        @Override
        public Intent createIntent(Context context, ShareRequest input) {
            // The read-URI flag lets the receiving app open input.uri, and input.mimeType is the
            // type used to match receiving apps.
            return new Intent(Intent.ACTION_SEND)
                    .setType(input.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, input.uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // The share result is not used.
            return null;
        }
    }
}
