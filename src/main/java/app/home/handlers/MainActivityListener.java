/*
 * Injection entry point that MainActivityInjector calls once per activity.
 */
package app.home.handlers;

import com.tools.screenshot.home.MainActivity;

public interface MainActivityListener {
    public void inject(MainActivity activity);
}
