/*
 * Tells the folder picker's screen that the folders could not be read, added or stored.
 */
package app.screenshot.folder.settings.select;

import androidx.fragment.app.Fragment;

import app.lifecycle2.Observer;
import app.util.AppUtils;
import app.view.text.ResourceTextSource;
import com.tools.screenshot.R;

public final class FolderError implements Observer<Object> {

    public static final FolderError INSTANCE = new FolderError();

    @Override
    public void onChanged(Object screen) {
        AppUtils.showShortToast(((Fragment) screen).requireContext(), new ResourceTextSource(R.string.unknown_error_message));
    }
}
