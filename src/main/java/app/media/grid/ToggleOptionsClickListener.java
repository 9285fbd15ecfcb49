/*
 * Click handler that toggles the options menu. When optionsLayout is VISIBLE it calls
 * animateFabMenu(false), otherwise animateFabMenu(true), so INVISIBLE and GONE both count as
 * hidden.
 */
package app.media.grid;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class ToggleOptionsClickListener implements View.OnClickListener {

    public final CapturedMediaFragment fragment;

    public ToggleOptionsClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getBinding().fabImage.getVisibility() == View.VISIBLE) {
            fragment.showFabMenu(false);
        } else {
            fragment.showFabMenu(true);
        }
    }
}
