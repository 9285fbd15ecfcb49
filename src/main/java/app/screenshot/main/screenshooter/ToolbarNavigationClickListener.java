/*
 * The settings screen's toolbar arrow: back to the screen before.
 */
package app.screenshot.main.screenshooter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class ToolbarNavigationClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public ToolbarNavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // findNavController finds the NavController that hosts this fragment; navigateUp goes to
        // the previous destination, and its boolean result is ignored.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
