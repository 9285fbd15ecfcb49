/*
 * Navigates a screen's graph by action id, with arguments.
 */
package app.controller;

import android.os.Bundle;

public interface NavigationController {

    void navigate(int actionId, Bundle arguments);
}
