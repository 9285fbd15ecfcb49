/*
 * What a stroke on the image does: draw, write text or erase. Each mode has an icon and a label
 * and says whether the panel offers a colour, a tool and a text for it.
 */
package com.tools.screenshot.media.editor.image.v2.draw;

import com.tools.screenshot.R;

public enum DrawMode implements DrawChoice {
    DRAW(R.drawable.ic_draw_mode_draw, R.string.draw, true, true, false),
    TEXT(R.drawable.ic_draw_mode_text, R.string.draw_mode_text, true, false, true),
    ERASE(R.drawable.ic_draw_mode_erase, R.string.draw_mode_erase, false, false, false);

    public final int imageRes;
    public final int labelRes;
    public final boolean color;
    public final boolean tool;
    public final boolean text;

    DrawMode(int imageRes, int labelRes, boolean color, boolean tool, boolean text) {
        this.imageRes = imageRes;
        this.labelRes = labelRes;
        this.color = color;
        this.tool = tool;
        this.text = text;
    }

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getLabelRes() {
        return labelRes;
    }

    public boolean hasColor() {
        return color;
    }

    public boolean hasTool() {
        return tool;
    }

    public boolean hasText() {
        return text;
    }
}
