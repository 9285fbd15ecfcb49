/*
 * Predicate that matches only the captured item itself, by reference, so an equal but distinct
 * item does not match.
 */
package app.media.slider;

import java.util.function.Predicate;

public final class SameMediaItemPredicate implements Predicate {

    public final SliderMediaItem item;

    public SameMediaItemPredicate(SliderMediaItem item) {
        this.item = item;
    }

    @Override
    public final boolean test(Object o) {
        return o == item;
    }
}
