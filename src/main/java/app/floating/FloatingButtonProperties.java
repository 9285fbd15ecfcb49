/*
 * Size in pixels and opacity (0 to 255) of the floating button, as its two preferences store them.
 */
package app.floating;

import androidx.annotation.NonNull;

public class FloatingButtonProperties {

    public final int size;
    public final int opacity;

    public FloatingButtonProperties(int size, int opacity) {
        this.size = size;
        this.opacity = opacity;
    }

    @NonNull
    @Override
    public String toString() {
        return "FloatingButtonProperties{size=" + size + ", opacity=" + opacity + '}';
    }
}
