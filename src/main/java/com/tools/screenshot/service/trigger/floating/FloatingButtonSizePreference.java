/*
 * The floating button's size preference: its key and the size in pixels used until one is stored.
 */
package com.tools.screenshot.service.trigger.floating;

public final class FloatingButtonSizePreference {

    public static final String KEY = "pref_floating_btn_size";
    public static final int DEFAULT_VALUE = 144;
}
