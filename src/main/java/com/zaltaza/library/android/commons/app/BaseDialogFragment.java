/*
 * Base dialog fragment that passes itself to f_2.T from J1 and returns a new
 * FragmentLifecycleHolder wrapping itself on every getLifecycleHolder call.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.LifecycleHolder;

public abstract class BaseDialogFragment extends DialogFragment implements LifecycleHolder.Provider {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.logScreenView(this);
    }

    @Override
    public LifecycleHolder getLifecycleHolder() {
        return new FragmentLifecycleHolder(this);
    }
}
