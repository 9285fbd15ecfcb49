/*
 * Reads frames with the media metadata retriever and saves them as JPEG images in the screenshots
 * folder.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.graphics.Bitmap;
import android.net.Uri;

import app.screenshot.core.util.CollectionUtils;
import app.screenshot.save.ImageSaver;
import app.screenshot.save.SaveRequest;
import app.video.metadata.MediaMetadataFrameRetriever;

import java.util.concurrent.TimeUnit;

/**
 * Turns a frame of the video into a bitmap through the retriever and stores it through the saver.
 * setSource must be called first so the retriever knows which video to read; extractFrame then
 * returns the Uri the saver gives back.
 */
public class FrameExtractorImpl implements FrameExtractorHost {
    public final MediaMetadataFrameRetriever retriever;
    public final ImageSaver saver;

    public FrameExtractorImpl(MediaMetadataFrameRetriever retriever, ImageSaver saver) {
        this.retriever = retriever;
        this.saver = saver;
    }

    @Override
    public void setSource(Uri video) {
        retriever.setSource(video);
    }

    @Override
    public Uri extractFrame(long position, TimeUnit unit) {
        // A position with no frame throws IllegalStateException naming the position and the unit's
        // constant name, e.g. "No frame at 5000 MILLISECONDS", and nothing is saved.
        Bitmap frame = retriever.getFrameAtTime(position, unit)
                .orElseThrow(() -> new IllegalStateException("No frame at " + position + " " + unit));
        SaveRequest request = new SaveRequest(null);
        // The file name comes from CollectionUtils.newFileName, and the bitmap is the frame just
        // read; the saver decides where the image goes.
        request.fileName = CollectionUtils.newFileName();
        request.bitmap = frame;
        return saver.saveBitmap(request);
    }
}
