/*
 * The base of the watermark settings screens: asks the activity's component to fill the screen's
 * fields once it is attached, and gets its view models from the component's factories.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WatermarkSettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager<Object> {

    public FragmentComponentManager componentManager;
    public boolean injected;

    public abstract void inject();

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
