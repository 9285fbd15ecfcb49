/*
 * Activity base that hands navigation setup to a NavHostDelegate right after the base onCreate. It
 * passes itself in two roles, the layout from getLayoutId and the saved state.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.screenshot.navigation.NavHost;
import app.screenshot.navigation.NavHostDelegate;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

public abstract class NavHostFragmentActivity extends BaseActivity implements NavHost {

    public NavHostDelegate navigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // navigator must be assigned before onCreate runs, or this call throws
        // NullPointerException.
        navigator.attach(this, this, getLayoutId(), savedInstanceState);
    }

    /**
     * Subclasses may override this to attach the delegate to a different layout.
     */
    public int getLayoutId() {
        return R.layout.activity_nav_host_fragment;
    }
}
