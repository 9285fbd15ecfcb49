/*
 * The floating button's opacity preference: its key and the opacity (0 to 255) used until one is
 * stored.
 */
package com.tools.screenshot.service.trigger.floating;

public final class FloatingButtonOpacityPreference {

    public static final String KEY = "pref_floating_btn_opacity";
    public static final int DEFAULT_VALUE = 255;
}
