/*
 * Key extractor for Media.NEWEST_FIRST. It returns a media item's updateDate.
 */
package app.media;

import java.util.function.ToLongFunction;

public final class UpdateDateExtractor implements ToLongFunction {
    public static final UpdateDateExtractor INSTANCE = new UpdateDateExtractor();

    @Override // j$.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        return ((Media) obj).updateDate;
    }
}
