/*
 * Fullscreen variant of the navigation host activity. After FullscreenActivity's onCreate has
 * registered the listener, it attaches the NavHostDelegate to the fixed nav host layout.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.screenshot.navigation.NavHost;
import app.screenshot.navigation.NavHostDelegate;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public abstract class NavHostFragmentFullscreenActivity extends FullscreenActivity implements NavHost {

    public NavHostDelegate navigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike NavHostFragmentActivity, the layout here is fixed and cannot be overridden.
        // navigator must already be set.
        navigator.attach(this, this, R.layout.activity_nav_host_fragment,
                savedInstanceState);
    }
}
