/*
 * Gathers the sizes a camera's stream configuration offers, without repeats.
 */
package lib.android.commons.camera;

import android.util.Size;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

public final class SizeArrayMapper implements Function<Size[], Set<Size>> {

    @Override
    public Set<Size> apply(Size[] sizes) {
        return new LinkedHashSet<>(Arrays.asList(sizes));
    }
}
