/*
 * Merges images into one: vertically each is scaled to the widest one's width and they are
 * stacked; horizontally each is scaled to the tallest one's height and they are put side by side.
 * What the images leave uncovered takes the background colour (white unless given).
 */
package app.screenshot.core.media.editor.image.merge.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class ImageMerger {

    public final Context context;

    public ImageMerger(Context context) {
        this.context = context;
    }

    public MergeRequest merge(MergeParams params) {
        List<Bitmap> images = new ArrayList<>();
        try {
            for (ImageSource source : params.sources) {
                images.add(source.load(context));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean vertical = params.orientation == Orientation.VERTICAL;
        int side = 0;
        for (Bitmap image : images) {
            side = Math.max(side, vertical ? image.getWidth() : image.getHeight());
        }
        int length = 0;
        for (Bitmap image : images) {
            length += vertical ? image.getHeight() * side / image.getWidth() : image.getWidth() * side / image.getHeight();
        }
        Bitmap merged = vertical ? Bitmap.createBitmap(side, length, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(length, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawColor(params.background != null ? params.background : Color.WHITE);
        int offset = 0;
        for (Bitmap image : images) {
            int extent = vertical ? image.getHeight() * side / image.getWidth() : image.getWidth() * side / image.getHeight();
            Rect target = vertical ? new Rect(0, offset, side, offset + extent) : new Rect(offset, 0, offset + extent, side);
            canvas.drawBitmap(image, null, target, null);
            offset += extent;
        }
        return new MergeRequest(merged);
    }
}
