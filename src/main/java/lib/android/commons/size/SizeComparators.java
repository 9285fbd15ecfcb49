/*
 * Orders video sizes by their area.
 */
package lib.android.commons.size;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparators {

    public static final Comparator<Size> BY_SIZE =
            Comparator.comparingLong(size -> (long) size.getWidth() * size.getHeight());
}
