/*
 * What a tap on the floating button does: open its menu, start or stop a recording, or take a
 * screenshot (preference pref_floating_btn_click_action, by ordinal).
 */
package app.floating;

public enum ClickAction {
    MENU,
    RECORD,
    SCREENSHOT
}
