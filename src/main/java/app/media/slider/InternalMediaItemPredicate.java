/*
 * Stateless predicate that casts its argument to SliderMediaItem and matches items that report
 * isInternal, which includes every EmptyMediaSliderItem.
 */
package app.media.slider;

import java.util.function.Predicate;

public final class InternalMediaItemPredicate implements Predicate {

    public static final InternalMediaItemPredicate INSTANCE = new InternalMediaItemPredicate();

    @Override
    public final boolean test(Object o) {
        return ((SliderMediaItem) o).isInternal();
    }
}
