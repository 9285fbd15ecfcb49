/*
 * LifecycleHolder that wraps a c.p.c.l_2 fragment. getContext returns whatever the fragment's S1
 * gives.
 */
package app.lifecycle2;

import android.content.Context;

import c.p.c.l_2;

public class FragmentLifecycleHolder implements LifecycleHolder {

    public final l_2 fragment;

    public FragmentLifecycleHolder(l_2 fragment) {
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment.S1();
    }
}
