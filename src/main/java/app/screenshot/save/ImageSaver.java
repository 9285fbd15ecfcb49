/*
 * Writes a bitmap into a new MediaStore entry as JPEG. It builds a primary-and-fallback insert
 * request, gets a Uri from MediaInserter, opens a write descriptor for that Uri, compresses into
 * it, and finishes the insert only for non-temporary saves.
 */
package app.screenshot.save;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.screenshot.media.MediaInserter;
import app.screenshot.media.MediaRequestFactory;
import app.screenshot.media.RetryInsertMediaRequest;

import app.util.AppUtils;

import com.tools.screenshot.model.MediaType;

import java.io.FileOutputStream;
import java.io.IOException;

import app.media.MediaStore;

public class ImageSaver implements SaveTarget {
    public final MediaInserter mediaInserter;
    public final MediaRequestFactory mediaRequestFactory;
    public final Context context;
    public final MediaStore mediaStoreHelper;

    public ImageSaver(MediaRequestFactory mediaRequestFactory, MediaInserter mediaInserter, Context context, MediaStore mediaStoreHelper) {
        this.mediaInserter = mediaInserter;
        this.mediaRequestFactory = mediaRequestFactory;
        this.context = context;
        this.mediaStoreHelper = mediaStoreHelper;
    }

    public Uri saveBitmap(SaveRequest saveRequest) {
        // isTemporary becomes the request's pending flag, so a temporary save stays pending
        // because finishInsert is skipped below.
        RetryInsertMediaRequest retryInsertMediaRequest = mediaRequestFactory.createRetryRequest(saveRequest.isTemporary, saveRequest.fileName, MediaType.IMAGE);

        // Throws RuntimeException when neither the primary nor the fallback request produces a
        // Uri.
        Uri uri = mediaInserter.insertMedia(retryInsertMediaRequest);
        try {
            ParcelFileDescriptor openWriteDescriptor = AppUtils.openWriteDescriptor(context, uri);
            try {
                FileOutputStream fos = new FileOutputStream(openWriteDescriptor.getFileDescriptor());
                try {
                    // Quality 100 is the highest JPEG quality. If compress throws, the stream is
                    // closed, any close failure is attached as suppressed, and the original error
                    // is rethrown.
                    saveRequest.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (Throwable th) {
                    try {
                        fos.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fos.close();
            } catch (Throwable th5) {
                // The descriptor is closed on every failure path, and close errors are kept as
                // suppressed so the first error is what propagates.
                if (openWriteDescriptor != null) {
                    try {
                        openWriteDescriptor.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
            openWriteDescriptor.close();
        } catch (IOException e) {
            Timber.e(e);
            throw new RuntimeException(e);
        }
        // Example: isTemporary false returns the Uri from finishInsert; isTemporary true returns
        // the pending Uri as inserted.
        return !saveRequest.isTemporary ? mediaStoreHelper.finishInsertOrThrow(MediaType.IMAGE, uri) : uri;
    }
}
