/*
 * Back on a screen leaves it the way its toolbar arrow does.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

public class BackPressedCallback extends OnBackPressedCallback {

    public final Fragment fragment;

    public BackPressedCallback(boolean enabled, Fragment fragment) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        AppUtils.navigateUp(fragment);
    }
}
