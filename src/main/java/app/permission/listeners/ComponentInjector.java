/*
 * Injection entry point that the activity's generated component is cast to.
 */
package app.permission.listeners;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public interface ComponentInjector {
    void injectActivity(RequestPermissionsActivity activity);
}
