/*
 * Mutable brush settings (stroke size, color and alpha opacity) with defaults of 20, black and
 * 255. The settings are saved into a Bundle and restored from it by wrapping the object with
 * Parceler under one fixed key.
 */
package com.tools.screenshot.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import org.parceler.Parcels;

public class BrushAttributes {

    /**
     * save and fromBundle share this key, so saving a second instance into the same Bundle
     * overwrites the first.
     */
    private static final String BUNDLE_KEY = "key_brush_attributes";
    public int size = 20;
    public int color = Color.BLACK;
    /**
     * Alpha in the 0 to 255 range, matching Paint.getAlpha.
     */
    public int opacity = 255;

    public BrushAttributes() {
    }

    private BrushAttributes(int size, int color, int opacity) {
        this.size = size;
        this.color = color;
        this.opacity = opacity;
    }

    public static BrushAttributes fromBundle(Bundle bundle) {
        return Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public static BrushAttributes of(Paint paint) {
        // The cast truncates a fractional stroke width; for example, 2.7 becomes 2.
        return new BrushAttributes((int) paint.getStrokeWidth(), paint.getColor(), paint.getAlpha());
    }

    public static BrushAttributes withDefaultValues() {
        return new BrushAttributes();
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityPercentage() {
        // Scales 0 to 255 onto 0 to 100 and truncates; for example, 128 gives about 50.2, which
        // becomes 50.
        return (int) ((opacity / 255f) * 100);
    }

    public int getSize() {
        return size;
    }

    public void save(Bundle bundle) {
        bundle.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
