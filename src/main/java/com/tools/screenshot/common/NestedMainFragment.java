/*
 * Fragment base that, after BaseFragment's u1 runs, assigns one new l_2 object to both J0().k and
 * J0().m, so both fields share the same instance.
 */
package com.tools.screenshot.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import e.g.b.c.h0.l_2;

public class NestedMainFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    @Override
    public void u1(@Nullable Bundle savedInstanceState) {
        super.u1(savedInstanceState);
        l_2 transition = new l_2();
        J0().k = transition;
        J0().m = transition;
    }
}
