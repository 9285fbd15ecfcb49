/*
 * Carries out each capture result on the home screen: an intent starts the service, a
 * notification state is posted or cancelled.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.tools.screenshot.home.HomeFragment;

import java.util.Optional;

public final class HomeEventsObserver implements Observer<CaptureResult> {

    public final HomeFragment homeFragment;

    public HomeEventsObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(CaptureResult result) {
        Optional.ofNullable(result.intent).ifPresent(new StartServiceConsumer(homeFragment));
        Optional.ofNullable(result.state).ifPresent(new NotificationConsumer(homeFragment));
    }
}
