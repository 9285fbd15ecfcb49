/*
 * Shows the overlay-permission card in the home view state while a finished check finds the
 * permission missing.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.tools.screenshot.home.HomeViewModel;

import app.mergeddata.MergedData;
import app.resource.Resource;

public final class PermissionStateObserver implements Observer<Resource<Boolean>> {

    public final HomeViewModel homeViewModel;

    public PermissionStateObserver(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void onChanged(Resource<Boolean> permission) {
        if (permission.status == Resource.Status.LOADED) {
            MergedData<HomeViewState> state = (MergedData<HomeViewState>) homeViewModel.state;
            state.data.showRequestOverlayPermissionCard = !Boolean.TRUE.equals(permission.data);
            state.setValue(state.data);
        }
    }
}
