/*
 * The request code the folder picker answers under.
 */
package app.screenshot.main.common.preferences.folder.absolute;

public final class FolderPickerRequestCodes {

    public static final int PICK_FOLDER = 306;

    public static int getRequestCode(FolderPickerCallback callback) {
        return PICK_FOLDER;
    }
}
