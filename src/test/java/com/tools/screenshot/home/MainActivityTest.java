package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.tools.screenshot.R;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.common.LightStatusBar;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;
import com.zaltaza.android.wheelie.permission.ManifestSinglePermissionRequestor;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateHandler;
import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.home.handlers.MainActivityListener;
import app.lifecycle2.ViewModelResolver;
import app.permission.storage.StoragePermissionRequester;
import app.update.StatusPredicate;
import app.update.playstore.PlayStoreAppUpdateAvailabilityProvider;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.app.main.update.ui.UpdateEvent;
import modules.app.main.update.ui.UpdateStatus;

/** Opening the app: MainActivity, its nav host's first screen and its update view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class MainActivityTest {

    static FakeAppUpdateManager updateManager;

    /** The start, with components that build these screens' objects the way AppComponent does. */
    public static class App extends ScarApp implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            return new AppComponent();
        }
    }

    static final class AppComponent implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return RetainedComponent::new;
        }
    }

    static final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new MainComponent();
                }
            };
        }
    }

    static final class MainComponent implements GeneratedComponent, ActivityComponent, FragmentComponent,
            MainActivityListener, StoragePermissionRequester, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public void inject(MainActivity activity) {
            activity.lightStatusBar = new LightStatusBar();
            activity.viewModelFactory = new ViewModelResolver();
        }

        @Override
        public void requestPermission(RequestStoragePermissionFragment fragment) {
            fragment.permissionHelper = new ManifestSinglePermissionRequestor();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return MainComponent.this;
                }
            };
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            String key = AppUpdateHandlerViewModel.class.getCanonicalName();
            Provider<ViewModel> updateViewModel = () -> new AppUpdateHandlerViewModel(
                    new PlayStoreAppUpdateHandler(new PlayStoreAppUpdateAvailabilityProvider(updateManager),
                            new PlayStoreAppUpdateRequestor(updateManager)),
                    StatusPredicate.INSTANCE);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    (Application) ApplicationProvider.getApplicationContext(), Set.of(key),
                    new ViewModelComponentBuilder() {
                        @Override
                        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                            return this;
                        }

                        @Override
                        public ViewModelComponent build() {
                            return new ViewModels(Map.of(key, updateViewModel));
                        }
                    });
        }
    }

    static final class ViewModels implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final Map<String, Provider<ViewModel>> map;

        ViewModels(Map<String, Provider<ViewModel>> map) {
            this.map = map;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return map;
        }
    }

    @Test
    public void openingTheAppShowsTheStorageScreenAndHandsUpdateResultsOn() {
        updateManager = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        updateManager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_main_activity);
        assertTrue(navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof RequestStoragePermissionFragment);

        // Binding, as the home screen does, posts the update type that the store allows.
        AppUpdateHandlerViewModel viewModel = activity.appUpdateViewModel;
        viewModel.bind(null, null);
        for (int i = 0; i < 200 && viewModel.observerLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(UpdateStatus.FLEXIBLE_UPDATE_AVAILABLE, ((UpdateEvent) viewModel.observerLiveData.getValue()).status);

        // The update flow's result comes back to the activity under its request code.
        activity.onActivityResult(301, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdateStatus.USER_REJECTED, ((UpdateEvent) viewModel.observerLiveData.getValue()).status);
    }
}
