/*
 * Converts a length in a display unit to pixels of this device's screen.
 */
package lib.unit;

import android.content.res.Resources;
import android.util.TypedValue;

public enum DimensionUnit {
    DP(TypedValue.COMPLEX_UNIT_DIP),
    SP(TypedValue.COMPLEX_UNIT_SP);

    public final int unit;

    DimensionUnit(int unit) {
        this.unit = unit;
    }

    public int toPx(int value) {
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
