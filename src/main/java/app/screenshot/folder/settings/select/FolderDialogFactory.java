/*
 * Rules for the name of a new folder: it may not be blank, "." or "..", and may not hold a
 * character that storage forbids in file names. FolderNameFilter keeps those characters out of
 * the dialog's field as they are typed.
 */
package app.screenshot.folder.settings.select;

import android.text.InputFilter;
import android.text.Spanned;

public class FolderDialogFactory {

    public static final String FORBIDDEN = "/\\:*?\"<>|";

    public static boolean isValidName(String name) {
        if (name == null) {
            return false;
        }
        final String trimmed = name.trim();
        if (trimmed.isEmpty() || trimmed.equals(".") || trimmed.equals("..")) {
            return false;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            if (FORBIDDEN.indexOf(trimmed.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** Drops the characters that storage forbids in folder names. */
    public static class FolderNameFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            final StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (FORBIDDEN.indexOf(source.charAt(i)) < 0) {
                    kept.append(source.charAt(i));
                }
            }
            return kept.length() == end - start ? null : kept;
        }
    }
}
