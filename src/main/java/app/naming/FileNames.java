/*
 * The photo editor's name for the name of an edited image; the image editors' own naming
 * (CollectionUtils.newFileName) gives it.
 */
package app.naming;

import app.screenshot.core.util.CollectionUtils;

public final class FileNames {

    private FileNames() {
    }

    public static String create() {
        return CollectionUtils.newFileName();
    }
}
