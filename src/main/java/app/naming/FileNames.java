/*
 * Names for the images the editors save, in the form the captures are named with.
 */
package app.naming;

public final class FileNames {

    private FileNames() {
    }

    public static String create() {
        return "SCAR_Edited_" + System.nanoTime() + ".jpg";
    }
}
