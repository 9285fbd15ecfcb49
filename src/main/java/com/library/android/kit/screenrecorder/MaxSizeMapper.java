/*
 * The preferred video size shrunk, keeping its aspect ratio and even sides, to fit within the
 * largest size the device records; the preferred size itself when it fits.
 */
package com.library.android.kit.screenrecorder;

import android.util.Size;

import java.util.function.Function;

public final class MaxSizeMapper implements Function<Size, Size> {

    public final Size preferred;

    public MaxSizeMapper(Size preferred) {
        this.preferred = preferred;
    }

    @Override
    public Size apply(Size max) {
        int maxLong = Math.max(max.getWidth(), max.getHeight());
        int maxShort = Math.min(max.getWidth(), max.getHeight());
        int longSide = Math.max(preferred.getWidth(), preferred.getHeight());
        int shortSide = Math.min(preferred.getWidth(), preferred.getHeight());
        double scale = Math.min(1d, Math.min((double) maxLong / longSide, (double) maxShort / shortSide));
        int width = (int) (preferred.getWidth() * scale) & ~1;
        int height = (int) (preferred.getHeight() * scale) & ~1;
        return new Size(width, height);
    }
}
