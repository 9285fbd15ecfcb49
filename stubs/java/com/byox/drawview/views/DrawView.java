/*
 * Stand-in for the DrawView library's view, which no registry here serves. A touch draws a move
 * with the current mode, tool, width, colour and alpha: the pen follows the finger, the line,
 * arrow, rectangle, circle and ellipse span from where it went down to where it is, and the
 * eraser clears along its path (text is not drawn). Moves can be undone, redone and cleared.
 */
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.dictionaries.DrawMove;
import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View {

    /** Hears of the drawing; the screen's listener takes no calls. */
    public interface OnDrawViewListener {
    }

    private final List<DrawMove> drawMoves = new ArrayList<>();
    private final List<DrawMove> undone = new ArrayList<>();
    private DrawingMode drawingMode = DrawingMode.DRAW;
    private DrawingTool drawingTool = DrawingTool.PEN;
    private int drawWidth = 3;
    private int drawColor = Color.BLACK;
    private int drawAlpha = 255;
    /**
     * Kept but never called in this stub, unlike the library, whose listener is told of drawing
     * events.
     */
    private OnDrawViewListener listener;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public List<DrawMove> getDrawMoves() {
        return drawMoves;
    }

    public DrawingMode getDrawingMode() {
        return drawingMode;
    }

    public void setDrawingMode(DrawingMode drawingMode) {
        this.drawingMode = drawingMode;
    }

    public DrawingTool getDrawingTool() {
        return drawingTool;
    }

    public void setDrawingTool(DrawingTool drawingTool) {
        this.drawingTool = drawingTool;
    }

    public int getDrawWidth() {
        return drawWidth;
    }

    public void setDrawWidth(int drawWidth) {
        this.drawWidth = drawWidth;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public int getDrawAlpha() {
        return drawAlpha;
    }

    public void setDrawAlpha(int drawAlpha) {
        this.drawAlpha = drawAlpha;
    }

    public void setOnDrawViewListener(OnDrawViewListener listener) {
        this.listener = listener;
    }

    public boolean canUndo() {
        return !drawMoves.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        undone.add(drawMoves.remove(drawMoves.size() - 1));
        invalidate();
    }

    public void redo() {
        drawMoves.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    /** Clears every move, undone ones included. */
    public void restartDrawing() {
        drawMoves.clear();
        undone.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DrawMove move = new DrawMove(drawingMode, drawingTool, drawWidth, drawColor, drawAlpha);
                move.addPoint(event.getX(), event.getY());
                drawMoves.add(move);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (drawMoves.isEmpty()) {
                    return false;
                }
                drawMoves.get(drawMoves.size() - 1).addPoint(event.getX(), event.getY());
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (DrawMove move : drawMoves) {
            paint.setXfermode(move.mode == DrawingMode.ERASER
                    ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paint.setColor(move.color);
            paint.setAlpha(move.alpha);
            paint.setStrokeWidth(move.width);
            paint.setStyle(Paint.Style.STROKE);
            PointF start = move.points.get(0);
            PointF end = move.points.get(move.points.size() - 1);
            // TEXT moves are skipped, so no text is ever drawn here, whereas the library draws the
            // text of such a move.
            if (move.mode == DrawingMode.TEXT) {
                continue;
            }
            RectF box = new RectF(Math.min(start.x, end.x), Math.min(start.y, end.y),
                    Math.max(start.x, end.x), Math.max(start.y, end.y));
            switch (move.mode == DrawingMode.ERASER ? DrawingTool.PEN : move.tool) {
                case LINE:
                    canvas.drawLine(start.x, start.y, end.x, end.y, paint);
                    break;
                case ARROW:
                    canvas.drawLine(start.x, start.y, end.x, end.y, paint);
                    double angle = Math.atan2(end.y - start.y, end.x - start.x);
                    float head = move.width * 4f;
                    for (double side : new double[]{Math.PI * 5 / 6, -Math.PI * 5 / 6}) {
                        canvas.drawLine(end.x, end.y, end.x + (float) (head * Math.cos(angle + side)),
                                end.y + (float) (head * Math.sin(angle + side)), paint);
                    }
                    break;
                case RECTANGLE:
                    canvas.drawRect(box, paint);
                    break;
                case CIRCLE:
                    float radius = (float) Math.hypot(end.x - start.x, end.y - start.y);
                    canvas.drawCircle(start.x, start.y, radius, paint);
                    break;
                case ELLIPSE:
                    canvas.drawOval(box, paint);
                    break;
                default:
                    if (move.points.size() == 1) {
                        canvas.drawPoint(start.x, start.y, paint);
                    } else {
                        canvas.drawPath(move.path, paint);
                    }
                    break;
            }
        }
    }
}
