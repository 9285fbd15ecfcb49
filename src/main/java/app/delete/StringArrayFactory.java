/*
 * One shared, stateless maker of String arrays of a given length; apply(3) returns an array of
 * three nulls.
 */
package app.delete;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction<String[]> {

    public static final StringArrayFactory INSTANCE = new StringArrayFactory();

    @Override
    public String[] apply(int value) {
        return new String[value];
    }
}
