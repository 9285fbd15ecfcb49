/*
 * Stand-in for the PhotoEditor library's brush view: it draws the strokes it holds, and keeps the
 * strokes taken back for a redo. The editor's undo and redo move strokes between the two stacks.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Stack;

public class BrushDrawingView extends View {

    public final Stack<Path> mDrawnPaths = new Stack<>();
    public final Stack<Path> mRedoPaths = new Stack<>();
    public BrushViewChangeListener mBrushViewChangeListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushDrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(25);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : mDrawnPaths) {
            canvas.drawPath(path, paint);
        }
    }
}
