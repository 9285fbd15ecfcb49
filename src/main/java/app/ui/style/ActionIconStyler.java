/*
 * Creates pairs of m objects that differ only in the forward flag and stores them on the object
 * returned by the host's J0(). applyStartIcons fills fields k and l, and applyEndIcons fills m and
 * n. Each call builds fresh instances, so calling again replaces the earlier ones.
 */
package app.ui.style;

import androidx.fragment.app.Fragment;

import com.google.android.material.transition.MaterialSharedAxis;

public class ActionIconStyler {
    public static final ActionIconStyler INSTANCE = new ActionIconStyler(2);

    public ActionIconStyler(int i) {
    }

    /**
     * Every result is built with first argument 2 and gets p(id, true) for both ids below; only
     * forward varies between results.
     */
    public final MaterialSharedAxis createIconDrawable(boolean forward) {
        MaterialSharedAxis sharedAxisTransition = new MaterialSharedAxis(2, forward);
        // android.R.id.statusBarBackground and android.R.id.navigationBarBackground
        sharedAxisTransition.excludeTarget(16908335, true);
        sharedAxisTransition.excludeTarget(16908336, true);
        return sharedAxisTransition;
    }

    public void applyStartIcons(Fragment host) {
        MaterialSharedAxis forwardTransition = createIconDrawable(true);
        host.setEnterTransition(forwardTransition);
        MaterialSharedAxis backwardTransition = createIconDrawable(false);
        host.setReturnTransition(backwardTransition);
    }

    public void applyEndIcons(Fragment host) {
        MaterialSharedAxis forwardTransition = createIconDrawable(true);
        host.setExitTransition(forwardTransition);
        MaterialSharedAxis backwardTransition = createIconDrawable(false);
        host.setReenterTransition(backwardTransition);
    }
}
