/*
 * On click, runs a HomeViewModelCallable over the home view model and passes its result to a
 * HomeViewModelConsumer over the same model. The model is read from the fragment at click time.
 */
package app.home.handlers;

import android.view.View;

import app.task.Task;

import com.tools.screenshot.home.HomeFragment;
import com.tools.screenshot.home.HomeViewModel;

public final class StartCaptureClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public StartCaptureClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeViewModel homeViewModel = this.homeFragment.homeViewModel;
        Task.fromCallable(new HomeViewModelCallable(homeViewModel)).onResult(new HomeViewModelConsumer(homeViewModel));
    }
}
