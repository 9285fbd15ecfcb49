/*
 * Draws on the screen while it is recorded: the screen shows through, strokes follow the finger
 * in the brush's colour, size and opacity, which the brush dialog changes; clear wipes them and
 * close leaves.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.common.ComponentManagerActivity;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;

import java.util.ArrayList;
import java.util.List;

import app.recorder.tools.draw.BrushChangeListener;

/**
 * Hosts a DrawView that records each finger gesture as a path and repaints all of them. The brush
 * button opens BrushAttributesDialog, seeded from a paint built with the view's current brush
 * settings, and hands it a BrushChangeListener tied to this activity. Clear empties the view's
 * stroke list, and close finishes the activity. Dependencies are injected through Injector once a
 * context is available.
 */
public class DrawActivity extends ComponentManagerActivity {

    public DrawView drawView;

    public DrawActivity() {
        // The listener fires inside super.onCreate, so injection is complete before the layout is
        // set.
        addOnContextAvailableListener(context -> ((Injector) generatedComponent()).injectDraw(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        drawView = findViewById(R.id.draw_view);
        findViewById(R.id.button_brush).setOnClickListener(view -> {
            BrushAttributesDialog dialog = new BrushAttributesDialog();
            // newPaint is called here only to describe the current brush; this paint is not added
            // to any stroke.
            dialog.brushAttributes = BrushAttributes.of(drawView.newPaint());
            dialog.listener = new BrushChangeListener(this);
            dialog.show(getSupportFragmentManager(), "brush");
        });
        findViewById(R.id.button_clear).setOnClickListener(view -> drawView.clear());
        findViewById(R.id.button_close).setOnClickListener(view -> finish());
    }

    public interface Injector {
        void injectDraw(DrawActivity activity);
    }

    public static class BrushSettings {
        /**
         * The defaults are red, a 20 pixel stroke width and full opacity (255).
         */
        public int color = Color.RED;
        public int size = 20;
        public int opacity = 255;
    }

    /** The strokes drawn with the finger, each with the brush it was drawn with. */
    public static class DrawView extends View {

        public final BrushSettings brushSettings = new BrushSettings();
        /**
         * Kept in drawing order; the last entry is the stroke that moves extend.
         */
        public final List<Pair<Path, Paint>> strokes = new ArrayList<>();

        public DrawView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public Paint newPaint() {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(brushSettings.color);
            // setAlpha must come after setColor, because setColor also takes the alpha from the
            // colour and would overwrite the opacity.
            paint.setAlpha(brushSettings.opacity);
            paint.setStrokeWidth(brushSettings.size);
            return paint;
        }

        public void clear() {
            strokes.clear();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                // Each stroke gets its own Paint, so later brush changes affect only strokes
                // started afterwards.
                strokes.add(Pair.create(path, newPaint()));
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
                // A move extends the newest path; the empty check skips a move that arrives when
                // the list holds no stroke, as after clear during a gesture.
                strokes.get(strokes.size() - 1).first.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture so its later move events are delivered; other
            // actions such as ACTION_UP change nothing but still trigger a repaint.
            return true;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Paths are drawn in list order, so newer strokes cover older ones.
            for (Pair<Path, Paint> stroke : strokes) {
                canvas.drawPath(stroke.first, stroke.second);
            }
        }
    }
}
