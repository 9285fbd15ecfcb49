/*
 * The floating button's tap action, chosen in the settings (pref_floating_btn_click_action: 0 the
 * menu, 1 record, 2 screenshot; the menu unless set).
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import app.floating.ClickAction;
import app.preference.PreferenceStore;

public class FloatingButtonClickActionPreference extends ListPreference {

    public static final String KEY = "pref_floating_btn_click_action";

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ClickAction getClickAction(Context context) {
        String value = PreferenceStore.getInstance(context).getString(KEY, String.valueOf(ClickAction.MENU.ordinal()));
        return ClickAction.values()[Integer.parseInt(value)];
    }
}
