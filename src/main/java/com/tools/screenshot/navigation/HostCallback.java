/*
 * The screen that hosts the navigation drawer, as the drawer presenter holds it while attached.
 */
package com.tools.screenshot.navigation;

public interface HostCallback {
}
