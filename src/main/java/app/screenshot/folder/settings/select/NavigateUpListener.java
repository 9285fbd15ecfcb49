/*
 * The toolbar's up button: leaves the screen without choosing.
 */
package app.screenshot.folder.settings.select;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

public final class NavigateUpListener implements View.OnClickListener {

    /**
     * The screen this up button belongs to; each click passes it to AppUtils.navigateUp, so it
     * must stay the screen being left.
     */
    public final Fragment fragment;

    public NavigateUpListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.navigateUp(fragment);
    }
}
