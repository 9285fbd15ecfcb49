/*
 * Holds the injected drawer dependencies, serves as MainFragment's drawer item listener and
 * observes the host lifecycle, releasing its host reference when the host is destroyed.
 */
package com.tools.screenshot.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.tools.screenshot.R;

import app.resource.HostLifecycleObserver;
import app.screenshot.task.Task;
import com.tools.screenshot.navigation.EnabledState;
import com.tools.screenshot.navigation.HostCallback;
import com.tools.screenshot.navigation.NavigationSettings;
import app.home.handlers.SocialLinks;

import javax.inject.Inject;

public class NavigationDrawerPresenter implements NavigationView.OnNavigationItemSelectedListener,
		HostLifecycleObserver {

	/**
	 * Assigned by MainFragment before attachTo and null again after onDestroy.
	 */
	public HostCallback hostCallback;

	/**
	 * Stores the injected EnabledState through its Task<Boolean> type.
	 */
	public final Task<Boolean> enabledState;
	public final NavigationSettings navigationSettings;
	public final SocialLinks drawerCommands;

	@Inject
	public NavigationDrawerPresenter(EnabledState enabledState, NavigationSettings navigationSettings, SocialLinks drawerCommands) {
		this.enabledState = enabledState;
		this.navigationSettings = navigationSettings;
		this.drawerCommands = drawerCommands;
	}

	/** Settings opens the app settings, a social item its page; either way the drawer closes. */
	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.nav_settings) {
			navigationSettings.settings().call();
		} else if (id == R.id.nav_instagram) {
			drawerCommands.instagram.call();
		} else if (id == R.id.nav_facebook) {
			drawerCommands.facebook.call();
		} else if (id == R.id.nav_youtube) {
			drawerCommands.youtube.call();
		} else if (id == R.id.nav_twitter) {
			drawerCommands.twitter.call();
		}
		return enabledState.call();
	}

	@Override
	public void onDestroy() {
		hostCallback = null;
	}
}
