/*
 * Fragment base that, after BaseFragment's u1 runs, assigns one new l_2 object to both J0().k and
 * J0().m, so both fields share the same instance.
 */
package com.tools.screenshot.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.transition.MaterialFadeThrough;

public class NestedMainFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialFadeThrough transition = new MaterialFadeThrough();
        setEnterTransition(transition);
        setExitTransition(transition);
    }
}
