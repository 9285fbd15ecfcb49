/*
 * Builds the main screen inside a navigation drawer. createBinding inflates fragment_main and
 * checks every view the bindings need. onViewCreated then sets up the toolbar, the drawer and
 * navigation, and starts the consent flow. The drawer presenter gets a HostBinding and is attached
 * to this fragment's lifecycle. The nested NavController, when one exists, goes to NavigationSetup
 * and ScreenViewLogger, and the consent form result is loaded as LiveData, mapped and observed by
 * ConsentFormObserver.
 */
package com.tools.screenshot.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tools.screenshot.R;
import app.consent.config.ConsentConfig;
import com.tools.screenshot.consent.form.ConsentFormObserver;
import com.tools.screenshot.consent.form.ConsentFormResultMapper;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.databinding.ContentMainBinding;
import com.tools.screenshot.databinding.FragmentMainBinding;
import app.mergeddata.ActivityLifecycleWrapper;
import com.tools.screenshot.navigation.DrawerOpener;
import com.tools.screenshot.navigation.HostCallback;
import com.tools.screenshot.navigation.NavHostMappers;
import com.tools.screenshot.navigation.NavigationSetup;
import app.home.handlers.PresenterClickListener;
import com.tools.screenshot.navigation.ScreenViewLogger;

import app.ui.style.ActionIconStyler;
import app.consent.ConsentStatus;
import app.resource.Resource;
import app.consent.request.ConsentFormLoadRequest;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Optional;

import javax.inject.Inject;

@AndroidEntryPoint
public class MainFragment extends Hilt_MainFragment {

	public static final int DEFAULT_INDEX = 0;

	@Inject
	public NavigationDrawerPresenter navigationDrawerPresenter;
	@Inject
	public ConsentFormPresenter consentFormPresenter;

	@Override
	public ViewBinding createBinding(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.fragment_main, null, false);
		View content = view.findViewById(R.id.content);
		// The content include is checked first because the three inner views are searched inside
		// it, not in the root.
		if (content == null) {
			String resourceName = view.getResources().getResourceName(R.id.content);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		// Tracks the first view missing from the included content layout
		int missingId = R.id.bottom_nav_view_main;
		BottomNavigationView bottomNavView = content.findViewById(R.id.bottom_nav_view_main);
		if (bottomNavView != null) {
			missingId = R.id.fragment_container_main_fragment;
			FragmentContainerView fragmentContainer = content.findViewById(R.id.fragment_container_main_fragment);
			if (fragmentContainer != null) {
				missingId = R.id.toolbar_top;
				MaterialToolbar toolbarTop = content.findViewById(R.id.toolbar_top);
				if (toolbarTop != null) {
					// Only reached when all three inner views were found.
					ContentMainBinding contentBinding = new ContentMainBinding((ConstraintLayout) content, bottomNavView, fragmentContainer, toolbarTop);
					// The root is cast, so fragment_main must have a DrawerLayout root or this
					// throws a ClassCastException.
					DrawerLayout drawerLayout = (DrawerLayout) view;
					NavigationView navView = view.findViewById(R.id.nav_view);
					if (navView == null) {
						String resourceName = view.getResources().getResourceName(R.id.nav_view);
						throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
					}
					// The root DrawerLayout is passed twice: once as the binding root and once as
					// its drawerLayout field.
					return new FragmentMainBinding(drawerLayout, contentBinding, drawerLayout, navView);
				}
			}
		}
		// Example: if bottom_nav_view_main is found but fragment_container_main_fragment is not,
		// missingId was advanced once and the message names the container.
		String resourceName = content.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionIconStyler.INSTANCE.applyStartIcons(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Set before the presenter is attached, so the presenter has a host from the start.
		navigationDrawerPresenter.hostCallback = new HostBinding();

		// Both helpers read getBinding(), so they are called here, once the view and its binding
		// exist.
		setupToolbar();
		setupNavigationDrawer();

		navigationDrawerPresenter.attachTo(ActivityLifecycleWrapper.fromFragment(this));

		// getNavController is evaluated separately for each consumer; when the container holds no
		// fragment, both calls do nothing.
		getNavController().ifPresent(new NavigationSetup(this));
		getNavController().ifPresent(new ScreenViewLogger(this));

		consentFormPresenter.attachTo(new ActivityLifecycleWrapper(getViewLifecycleOwner()));
		ConsentConfig consentConfig = consentFormPresenter.config;
		// Collects the two statuses, UNKNOWN and REQUIRED, that the consent load request is built
		// with.
		HashSet<ConsentStatus> statuses = Sets.newHashSet(ConsentStatus.UNKNOWN, ConsentStatus.REQUIRED);
		ConsentFormLoadRequest loadRequest = new ConsentFormLoadRequest(consentConfig.consentRequest, statuses,
				consentConfig.context, "http://policy.example/2017/02/privacy-policy.html");
		LiveData<Resource<Boolean>> consentFormResult = consentFormPresenter.delegate.observeConsentState(loadRequest);
		// Observed on the presenter's lifecycleOwner, so LiveData stops sending results to
		// ConsentFormObserver once that owner is destroyed.
		Transformations.map(consentFormResult, ConsentFormResultMapper.INSTANCE)
				.observe(consentFormPresenter.lifecycleOwner, new ConsentFormObserver(consentFormPresenter));
	}

	private void setupToolbar() {
		((FragmentMainBinding) getBinding()).content.toolbarTop.setNavigationIcon(R.drawable.ic_baseline_menu_24);
	}

	private void setupNavigationDrawer() {
		DrawerLayout drawerLayout = ((FragmentMainBinding) getBinding()).drawerLayout;
		// Tapping the toolbar's navigation icon opens the drawer from the START edge through
		// DrawerOpener.
		DrawerOpener drawerOpener = new DrawerOpener(drawerLayout, Gravity.START);
		((FragmentMainBinding) getBinding()).content.toolbarTop.setNavigationOnClickListener(new PresenterClickListener(drawerOpener));
		NavigationView navigationView = ((FragmentMainBinding) getBinding()).navView;
		((TextView) navigationView.getHeaderView(0).findViewById(R.id.text_app_version))
				.setText(app.util.AppUtils.getVersionName(navigationView.getContext()));
		// Taps on drawer menu items are handled by navigationDrawerPresenter.
		navigationView.setNavigationItemSelectedListener(navigationDrawerPresenter);
	}

	public final Optional<NavController> getNavController() {
		// Wraps the result of N0().H for the container id in an Optional, so a null result gives
		// an empty Optional instead of a crash; otherwise it is mapped by NAV_HOST_FRAGMENT and
		// its NavController is taken.
		return Optional.ofNullable(getChildFragmentManager().findFragmentById(R.id.fragment_container_main_fragment))
				.map(NavHostMappers.NAV_HOST_FRAGMENT).map(NavHostFragment::getNavController);
	}

	/**
	 * Empty HostCallback handed to navigationDrawerPresenter. As a non-static inner class it holds
	 * a reference to this fragment, which is why the presenter clears it in onDestroy.
	 */
	public class HostBinding implements HostCallback {
	}
}
