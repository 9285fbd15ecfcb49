/*
 * An activity whose component comes from the application's, built the first time it is asked
 * for; the screens that no generated Hilt base serves inject themselves through it.
 */
package com.tools.screenshot.common;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentManagerActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {

    public ActivityComponentManager componentManager;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
