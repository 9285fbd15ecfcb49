/*
 * Stand-in for the PhotoEditor library's editor, which no registry here serves. It adds text and
 * emoji over the image of a PhotoEditorView, keeps the added views in order for undo and redo,
 * and draws the whole view into a bitmap when asked to save.
 */
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds text and emoji over the image, keeps added views and strokes in order, and draws the view
 * into a bitmap on save. Unlike the PhotoEditor library, whose editor has undo and redo methods
 * and lets added views be moved by touch, this stub only keeps the lists and adds each view as a
 * plain, fixed, centred TextView.
 */
public class PhotoEditor implements BrushViewChangeListener {

    public final PhotoEditorView parentView;
    public final BrushDrawingView brushDrawingView;
    public final List<View> addedViews = new ArrayList<>();
    public final List<View> redoViews = new ArrayList<>();

    PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        brushDrawingView = parentView.brushDrawingView;
        brushDrawingView.mBrushViewChangeListener = this;
    }

    public void addText(String text, int colour) {
        TextView view = new TextView(parentView.getContext());
        view.setText(text);
        view.setTextColor(colour);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        addView(view);
    }

    public void addEmoji(String emoji) {
        addText(emoji, Color.BLACK);
    }

    void addView(View view) {
        parentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addedViews.add(view);
        redoViews.clear();
    }

    @Override
    public void onViewAdd(BrushDrawingView brushDrawingView) {
        if (!redoViews.isEmpty()) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushDrawingView);
    }

    /** Draws the image with what was added over it; on a failure nothing is cleared. */
    public void saveAsBitmap(SaveSettings settings, OnSaveBitmap onSaveBitmap) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (!settings.transparencyEnabled) {
                canvas.drawColor(Color.WHITE);
            }
            parentView.draw(canvas);
            if (settings.clearViewsEnabled) {
                for (View view : addedViews) {
                    if (view != brushDrawingView) {
                        parentView.removeView(view);
                    }
                }
                addedViews.clear();
                redoViews.clear();
                brushDrawingView.mDrawnPaths.clear();
                brushDrawingView.mRedoPaths.clear();
            }
            onSaveBitmap.onBitmapReady(bitmap);
        } catch (RuntimeException e) {
            onSaveBitmap.onFailure(e);
        }
    }

    public interface OnSaveBitmap {
        void onBitmapReady(Bitmap bitmap);

        void onFailure(Exception exception);
    }

    public static class Builder {
        final PhotoEditorView parentView;

        public Builder(android.content.Context context, PhotoEditorView parentView) {
            this.parentView = parentView;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
