/*
 * Mutable snapshot of what the home screen shows, with defaults for the first render: no
 * overlay-permission card, default floating button size and opacity, sticky notification off, and
 * the start-service button. isValid always returns true, so every instance passes validation.
 */
package app.home.handlers;

import androidx.annotation.NonNull;

import app.floating.FloatingButtonProperties;
import app.mergeddata.Validatable;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;

public class HomeViewState implements Validatable {

    public boolean showRequestOverlayPermissionCard = false;
    public FloatingButtonProperties floatingButtonProperties = new FloatingButtonProperties(
            FloatingButtonSizePreference.DEFAULT_VALUE,
            FloatingButtonOpacityPreference.DEFAULT_VALUE
    );
    public boolean stickyNotificationEnabled = false;

    /**
     * Points to the shared startState instance, so every state that keeps this default refers to
     * the same object.
     */
    public CaptureServiceViewState captureServiceViewState = CaptureServiceViewState.startState;

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HomeViewState{");
        sb.append("showRequestOverlayPermissionCard=").append(showRequestOverlayPermissionCard);
        sb.append(", floatingButtonProperties=").append(floatingButtonProperties);
        sb.append(", stickyNotificationEnabled=").append(stickyNotificationEnabled);
        sb.append(", captureServiceViewState=").append(captureServiceViewState);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
