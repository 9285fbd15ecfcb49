/*
 * Base activity that routes context setup through a BaseContextHandler and attaches a light status
 * bar once created. The framework calls attachBaseContext before onCreate. At that point the raw
 * context is stored in contextHandler.f, and the context returned by contextHandler.g.a is what
 * the activity actually uses. onCreate then passes the activity to contextHandler.w. The
 * ComponentHost methods delegate to ComponentHelpers, except getAppCompatActivity, which returns
 * the activity itself.
 */
package com.tools.screenshot.common;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.app.BaseContextHandler;
import com.tools.screenshot.ScarApp;

import app.resource.ComponentHelpers;
import app.resource.ComponentHost;
import androidx.activity.result.ActivityResultCaller;

public class BaseActivity extends AppCompatActivity implements ComponentHost {

    public static final int ZERO = 0;

    /**
     * Built in the constructor so it already exists when attachBaseContext runs, which happens
     * before onCreate.
     */
    public final BaseContextHandler contextHandler;
    /**
     * Must be assigned before onCreate, which calls attachTo on it.
     */
    public LightStatusBar lightStatusBar;

    public BaseActivity() {
        this.contextHandler = new BaseContextHandler(ScarApp.baseContextConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextHandler.attachTo(this);

        lightStatusBar.attachTo(this);
    }


    @Override
    public void attachBaseContext(Context base) {
        Timber.v("%s.attachBaseContext", new Object[]{getClass().getSimpleName()});
        // The unwrapped base is recorded on the handler before the derived context replaces it for
        // the activity.
        contextHandler.context = base;
        super.attachBaseContext(contextHandler.delegate.decorate(base));
    }

    @Override
    public ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public Fragment getFragment() {
        return ComponentHelpers.getFragmentOrNull(this);
    }

    @Override
    public Context getContext() {
        return ComponentHelpers.getContextOrDefault(this);
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return this;
    }
}
