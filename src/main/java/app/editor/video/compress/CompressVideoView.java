/*
 * Screen contract that posted actions drive: each action casts its target to this type and calls
 * one method. Because it is also a CompressionProgressListener, progress values reach it through
 * onProgress.
 */
package app.editor.video.compress;

import android.net.Uri;

import app.lifecycle2.LifecycleHolder;
import app.video.compress.CompressionProgressListener;

public interface CompressVideoView extends LifecycleHolder.Provider, CompressionProgressListener {
    void showEmptyOptions();

    void showProgress();

    void hideProgress();

    void showError();

    void showSuccess();

    void showOptions(CompressVideoInfo info);

    void showVideo(Uri uri);
}
