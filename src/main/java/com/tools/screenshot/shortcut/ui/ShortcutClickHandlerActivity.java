/*
 * Activity launched by a shortcut that resolves its view model, makes the model observe the
 * activity, and runs the launch intent through a task on the model's executor. The result handler
 * then leads either to starting a service or to showing an error, and both paths end the activity.
 */
package com.tools.screenshot.shortcut.ui;

import android.content.Intent;
import android.os.Bundle;

import app.util.AppUtils;

import com.tools.screenshot.R;

import modules.app.main.shortcut.handler.HandleIntentTask;
import modules.app.main.shortcut.handler.IntentResultHandler;
import modules.app.main.shortcut.handler.ShortcutClickView;
import modules.shared.foundation.common.tasks.AsyncTasks;
import app.view.text.ResourceTextSource;
import app.lifecycle2.ViewModelResolver;

public class ShortcutClickHandlerActivity extends Hilt_ShortcutClickHandlerActivity implements ShortcutClickView {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Must be assigned before onCreate runs, because onCreate dereferences it without a check.
     */
    public ViewModelResolver viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs its setup first, so base activity work is done before the view model
        // is resolved.
        super.onCreate(savedInstanceState);
        ShortcutClickHandlerViewModel viewModel = viewModelFactory.getViewModel(
                this, ShortcutClickHandlerViewModel.class);
        viewModel.observe(this);
        Intent launchIntent = getIntent();
        HandleIntentTask handleIntentTask = new HandleIntentTask(viewModel, launchIntent);
        AsyncTasks.run(viewModel.executor, handleIntentTask)
                .onResult(new IntentResultHandler(viewModel));
    }

    @Override
    public void startServiceAndFinish(Intent serviceIntent) {
        try {
            // finish sits in a finally block, so the activity closes even when startService
            // throws, and the exception still propagates after finish.
            startService(serviceIntent);
        } finally {
            finish();
        }
    }

    @Override
    public void showErrorAndFinish() {
        try {
            // Same pattern: showing the message is attempted, and finish runs whether or not that
            // step fails.
            AppUtils.showShortToast(this, new ResourceTextSource(R.string.unknown_error_message));
        } finally {
            finish();
        }
    }
}
