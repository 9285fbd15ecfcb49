/*
 * Interpolates between two Rect values for animators, moving each edge separately by the given
 * fraction.
 */
package app.util;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
	@Override
	public Object evaluate(final float fraction, final Object from, final Object to) {
		final Rect start = (Rect) from, end = (Rect) to;
		// Truncates toward zero: left 0 to 10 at fraction 0.35 gives 3. Both values must be Rect.
		final int left = start.left + (int) ((end.left - start.left) * fraction);
		final int top = start.top + (int) ((end.top - start.top) * fraction);
		final int right = start.right + (int) ((end.right - start.right) * fraction);
		final int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);
		return new Rect(left, top, right, bottom);
	}
}
