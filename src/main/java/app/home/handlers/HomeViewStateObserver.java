/*
 * Applies each emitted HomeViewState to the home fragment's views in one pass. It logs the state,
 * shows or hides the overlay-permission card, sizes and fades the floating button preview, sets
 * the sticky-notification switch, and restyles the action button from the capture service state.
 * Each step reads the fragment's binding again rather than keeping it.
 */
package app.home.handlers;

import timber.log.Timber;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.floating.FloatingButtonProperties;
import app.ui.binding.SettingsBinding;
import app.util.AppUtils;

import com.tools.screenshot.home.HomeFragment;

public final class HomeViewStateObserver implements androidx.lifecycle.Observer<HomeViewState> {
    public final HomeFragment homeFragment;

    public HomeViewStateObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // Observer
    public final void onChanged(HomeViewState homeViewState) {
        HomeFragment homeFragment = this.homeFragment;
        Timber.d("homeViewState=%s", new Object[]{homeViewState});
        androidx.transition.TransitionManager.beginDelayedTransition(((SettingsBinding) homeFragment.getBinding()).rootView, null);
        AppUtils.setVisible(((SettingsBinding) homeFragment.getBinding()).thirdCard, homeViewState.showRequestOverlayPermissionCard);
        ImageView imageView = ((SettingsBinding) homeFragment.getBinding()).summaryBinding.root;
        FloatingButtonProperties floatingButtonProperties = homeViewState.floatingButtonProperties;
        // Width and height both take size, so the preview stays square. The params are changed and
        // then set back so that the new size takes effect.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = floatingButtonProperties.size;
        layoutParams.width = floatingButtonProperties.size;
        imageView.setLayoutParams(layoutParams);
        // opacity is passed straight to setAlpha without any scaling.
        imageView.setAlpha(floatingButtonProperties.opacity);
        ((SettingsBinding) homeFragment.getBinding()).switchView.setChecked(homeViewState.stickyNotificationEnabled);
        CaptureServiceViewState captureServiceViewState = homeViewState.captureServiceViewState;
        ((SettingsBinding) homeFragment.getBinding()).fab.setIcon(captureServiceViewState.fabIcon.resolve(homeFragment.requireContext()));
        captureServiceViewState.fabText.applyTo(((SettingsBinding) homeFragment.getBinding()).fab);
        ((SettingsBinding) homeFragment.getBinding()).fab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(homeFragment.requireContext(), captureServiceViewState.fabColor));
    }
}
