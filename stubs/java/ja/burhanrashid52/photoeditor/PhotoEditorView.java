/*
 * Stand-in for the PhotoEditor library's view, which no registry here serves: a frame holding the
 * image being edited, the brush view over it, and the views added on top, all at the size of the
 * shown image. A filter is applied to the image as a colour matrix.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoEditorView extends FrameLayout {

    public final ImageView source;
    public final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setAdjustViewBounds(true);
        addView(source, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        brushDrawingView = new BrushDrawingView(context);
        addView(brushDrawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The frame, and the brush view and added views in it, take the size of the shown image. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        source.measure(atMost(widthMeasureSpec), atMost(heightMeasureSpec));
        super.onMeasure(MeasureSpec.makeMeasureSpec(source.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(source.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    static int atMost(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? spec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.AT_MOST);
    }

    public ImageView getSource() {
        return source;
    }

    public void setFilterEffect(PhotoFilter filter) {
        source.setColorFilter(filter == PhotoFilter.NONE ? null : new ColorMatrixColorFilter(filter.matrix));
    }
}
