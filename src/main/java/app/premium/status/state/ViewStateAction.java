/*
 * Click actions: ErrorState uses LOAD_VIEW_STATE, OfflineState the settings one.
 */
package app.premium.status.state;

public enum ViewStateAction {
    LOAD_VIEW_STATE,
    OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET
}
