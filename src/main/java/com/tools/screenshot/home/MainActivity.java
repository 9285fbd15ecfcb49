/*
 * Hosts the main screen. onCreate inflates activity_main, checks that its fragment container
 * exists, shows the layout and gets an AppUpdateHandlerViewModel from the injected resolver.
 * Activity results with request code 301 go to that view model, and all other results go to the
 * superclass. The nested factory builds a PendingIntent that opens this activity in a fresh task.
 */
package com.tools.screenshot.home;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tools.screenshot.R;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import app.activity.contract.BaseIntentContract;
import app.lifecycle2.ViewModelResolver;

import javax.inject.Inject;

public class MainActivity extends Hilt_MainActivity {

	public static final int REQUEST_CODE_APP_UPDATE = 301;

	@Inject
	public ViewModelResolver viewModelFactory;
	/**
	 * Set in onCreate, so onActivityResult depends on onCreate having run first.
	 */
	public AppUpdateHandlerViewModel appUpdateViewModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
		FragmentContainerView fragmentContainer = view.findViewById(R.id.fragment_container_main_activity);
		// Fails at once with the missing container's resource name instead of showing a layout
		// without it.
		if (fragmentContainer == null) {
			String resourceName = view.getResources().getResourceName(R.id.fragment_container_main_activity);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		setContentView((CoordinatorLayout) view);
		appUpdateViewModel = viewModelFactory.getViewModel(this, AppUpdateHandlerViewModel.class);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_APP_UPDATE) {
			appUpdateViewModel.activityResult(resultCode, data);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static class LaunchIntentFactory extends BaseIntentContract<Void> {
		@Override
		public Intent createIntent(Context context, Void input) {
			return new Intent(context, MainActivity.class);
		}

		public static PendingIntent createPendingIntent(Context context) {
			// CLEAR_TASK combined with NEW_TASK removes any activities already in the task, so
			// MainActivity starts as the task's only activity.
			Intent launchIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one matching
			// PendingIntent and replace its extras rather than create another.
			return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
	}
}
