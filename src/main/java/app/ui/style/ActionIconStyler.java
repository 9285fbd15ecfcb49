/*
 * Creates pairs of m objects that differ only in the forward flag and stores them on the object
 * returned by the host's J0(). applyStartIcons fills fields k and l, and applyEndIcons fills m and
 * n. Each call builds fresh instances, so calling again replaces the earlier ones.
 */
package app.ui.style;

import c.p.c.l_2;

import e.g.b.c.h0.m;

public class ActionIconStyler {
    public static final ActionIconStyler INSTANCE = new ActionIconStyler(2);

    public ActionIconStyler(int i) {
    }

    /**
     * Every result is built with first argument 2 and gets p(id, true) for both ids below; only
     * forward varies between results.
     */
    public final m createIconDrawable(boolean forward) {
        m sharedAxisTransition = new m(2, forward);
        // android.R.id.statusBarBackground and android.R.id.navigationBarBackground
        sharedAxisTransition.p(16908335, true);
        sharedAxisTransition.p(16908336, true);
        return sharedAxisTransition;
    }

    public void applyStartIcons(l_2 host) {
        m forwardTransition = createIconDrawable(true);
        host.J0().k = forwardTransition;
        m backwardTransition = createIconDrawable(false);
        host.J0().l = backwardTransition;
    }

    public void applyEndIcons(l_2 host) {
        m forwardTransition = createIconDrawable(true);
        host.J0().m = forwardTransition;
        m backwardTransition = createIconDrawable(false);
        host.J0().n = backwardTransition;
    }
}
