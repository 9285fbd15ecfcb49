/*
 * The activity component's injector for the floating-button customization screen.
 */
package app.floating;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

public interface CustomizeFloatingButtonActivityInjector {
    void injectCustomizeFloatingButtonActivity(CustomizeFloatingButtonActivity activity);
}
