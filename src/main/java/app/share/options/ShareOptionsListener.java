/*
 * A screen that opens the share options (the viewer) for its media.
 */
package app.share.options;

import androidx.fragment.app.Fragment;

public interface ShareOptionsListener {

    Fragment getFragment();
}
