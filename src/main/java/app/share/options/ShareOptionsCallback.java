/*
 * The share screen, as the screen that opens the share options.
 */
package app.share.options;

import androidx.fragment.app.Fragment;

public final class ShareOptionsCallback implements ShareOptionsListener {

    public final Fragment fragment;

    public ShareOptionsCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }
}
