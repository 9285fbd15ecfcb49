/*
 * Picks a colour with a red, a green and a blue slider, over a swatch of the colour; an opacity
 * slider shows when an opacity is given.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import lib.unit.DimensionUnit;

/**
 * Builds its whole layout in code: a 48dp swatch above four sliders, each ranging from 0 to 255,
 * with this view listening to all of them. Sliders 0, 1 and 2 hold red, green and blue, and slider
 * 3 holds opacity, which stays hidden until setOpacityAndColor shows it. Every slider move
 * repaints the swatch from getColor.
 */
public class ColorPickerView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public final View swatch;
    /**
     * Index 3 is read only by getOpacity; getColor never includes it.
     */
    public final SeekBar[] channels = new SeekBar[4];

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = DimensionUnit.DP.toPx(16);
        setPadding(padding, padding, padding, padding);
        swatch = new View(context);
        addView(swatch, LayoutParams.MATCH_PARENT, DimensionUnit.DP.toPx(48));
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setOnSeekBarChangeListener(this);
            addView(channels[i], LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        channels[3].setVisibility(GONE);
    }

    public int getColor() {
        // Color.rgb makes the colour fully opaque, so sliders at 255, 128 and 0 give 0xFFFF8000.
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    public int getRgbColor() {
        return getColor();
    }

    public int getOpacity() {
        return channels[3].getProgress();
    }

    public void setOpacityAndColor(int opacity, int color) {
        channels[3].setVisibility(VISIBLE);
        channels[3].setProgress(opacity);
        setInitialColor(color);
    }

    public void setInitialColor(int color) {
        // The alpha of color is dropped; only its red, green and blue reach the sliders.
        channels[0].setProgress(Color.red(color));
        channels[1].setProgress(Color.green(color));
        channels[2].setProgress(Color.blue(color));
        // Painted here as well because setProgress does not call the listener when a slider
        // already holds that value, so the swatch would otherwise stay unpainted.
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
