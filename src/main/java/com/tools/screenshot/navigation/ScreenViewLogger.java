/*
 * Logs a screen view for each screen that the main screen's navigation shows.
 */
package com.tools.screenshot.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainFragment;

import java.util.function.Consumer;

import app.util.AppUtils;

/**
 * Once the navigation controller is ready, registers itself on the child fragment manager of the
 * main screen's navigation container. From then on, it logs a screen view each time one of that
 * container's child fragments resumes.
 */
public class ScreenViewLogger extends FragmentManager.FragmentLifecycleCallbacks
        implements Consumer<NavController> {

    public final MainFragment fragment;

    public ScreenViewLogger(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(NavController navController) {
        // The false flag limits the callbacks to direct children, so fragments nested inside a
        // destination are not logged.
        fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container_main_fragment)
                .getChildFragmentManager().registerFragmentLifecycleCallbacks(this, false);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment screen) {
        AppUtils.logScreenView(screen);
    }
}
