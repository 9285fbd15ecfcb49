/*
 * LifecycleHolder that wraps a c.p.c.l_2 fragment. getContext returns whatever the fragment's S1
 * gives.
 */
package app.lifecycle2;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class FragmentLifecycleHolder implements LifecycleHolder {

    public final Fragment fragment;

    public FragmentLifecycleHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment.requireContext();
    }
}
