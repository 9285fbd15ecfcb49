/*
 * Base fragment that follows fullscreen changes by joining its host FullscreenActivity's listener
 * list while it is started. It also acts as a ComponentHost, taking its result registry owner and
 * activity from ComponentHelpers. Its hideControls and showControls hooks are empty.
 */
package com.tools.screenshot.common.fullscreen;

import androidx.activity.result.ActivityResultCaller;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.resource.ComponentHelpers;
import app.resource.ComponentHost;
import app.screenshot.fullscreen.FullscreenListener;

import com.zaltaza.library.android.commons.app.BaseFragment;

public abstract class FullscreenFragment extends BaseFragment implements FullscreenListener, ComponentHost {

    public FullscreenActivity getFullscreenActivity() {
        // Throws ClassCastException when the host activity is not a FullscreenActivity.
        return (FullscreenActivity) requireActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adding in onStart and removing in onStop keep only started fragments in the list.
        getFullscreenActivity().listeners.add(this);
    }

    @Override
    public void onStop() {
        getFullscreenActivity().listeners.remove(this);
        super.onStop();
    }

    @Override
    public void hideControls() {
    }

    @Override
    public void showControls() {
    }

    @Override
    public ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }
}
