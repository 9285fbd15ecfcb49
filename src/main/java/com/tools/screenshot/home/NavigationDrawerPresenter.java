/*
 * Holds the injected drawer dependencies, serves as MainFragment's drawer item listener and
 * observes the host lifecycle, releasing its host reference when the host is destroyed.
 */
package com.tools.screenshot.home;

import com.google.android.material.navigation.NavigationView;

import app.resource.HostLifecycleObserver;
import com.tools.screenshot.common.value.Task;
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

	@Override
	public void onDestroy() {
		hostCallback = null;
	}
}
