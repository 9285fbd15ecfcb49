/*
 * Function that maps a path string to the Boolean from File.delete. The result is false when
 * nothing was deleted.
 */
package app.media;

import java.util.function.Function;

import java.io.File;

public final class FileDeleter implements Function {
    public static final FileDeleter INSTANCE = new FileDeleter();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return new File((String) obj).delete();
    }
}
