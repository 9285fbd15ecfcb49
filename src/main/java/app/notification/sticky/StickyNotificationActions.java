/*
 * Contract for flipping the sticky-notification preference and observing its current value.
 */
package app.notification.sticky;

import androidx.lifecycle.LiveData;

public interface StickyNotificationActions {

    void toggleSticky();

    LiveData<Boolean> getStickyState();
}
