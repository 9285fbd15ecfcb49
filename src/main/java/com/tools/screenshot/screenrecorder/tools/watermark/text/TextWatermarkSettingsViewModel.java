/*
 * The text watermark's settings; createOverlay shows the stored text in the stored colour while a
 * recording runs.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.tools.screenshot.R;

import app.overlay.Overlay;
import app.preference.PreferenceStore;

/**
 * Keeps a context and a store but uses neither; the overlay comes from the static createOverlay,
 * which takes both as arguments.
 */
public class TextWatermarkSettingsViewModel extends ViewModel {

    /**
     * Shared with the settings screen, whose XML entries must use these same keys for
     * createOverlay to see what the user set.
     */
    public static final String KEY_TEXT = "pref_key_tools_watermark_text";
    public static final String KEY_COLOR = "pref_key_tools_watermark_text_color";

    public final Context context;
    public final PreferenceStore store;

    public TextWatermarkSettingsViewModel(Context context, PreferenceStore store) {
        this.context = context;
        this.store = store;
    }

    /**
     * Reads the store on each call, so a changed setting shows in the next overlay built, not in
     * one already built.
     */
    public static Overlay createOverlay(Context context, PreferenceStore store) {
        TextView view = new TextView(context);
        // With no text stored, the app's name is shown.
        view.setText(store.getString(KEY_TEXT, context.getString(R.string.app_name)));
        // The colour is kept as an int colour; with none stored, it is the indigo_500 colour
        // resource.
        view.setTextColor(store.getInt(KEY_COLOR, ContextCompat.getColor(context, R.color.indigo_500)));
        Overlay.Builder builder = new Overlay.Builder(context);
        builder.view = view;
        // Wrap-content both ways, so the overlay takes the size of the text rather than a fixed
        // box.
        builder.size = new Point(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new Overlay(builder);
    }
}
