/*
 * Reads the player's arguments from its intent's extras; empty when they lack the video.
 */
package app.main.core.util;

import java.util.Optional;
import java.util.function.Function;

public class PlayerArgsFunction implements Function<Object, Optional<Object>> {

    public final Function<Object, Object> reader;

    public PlayerArgsFunction(Function reader) {
        this.reader = reader;
    }

    @Override
    public Optional<Object> apply(Object extras) {
        try {
            return Optional.ofNullable(reader.apply(extras));
        } catch (IllegalArgumentException missing) {
            return Optional.empty();
        }
    }
}
