/*
 * Lets the user size and fade the floating button: two seek bars store the size and opacity
 * preferences, and the preview follows them. ResultContract opens this screen and reports whether
 * it closed with a result.
 */
package com.tools.screenshot.service.trigger.floating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.contract.ActivityResultContract;

import com.tools.screenshot.R;

import app.preference.PreferenceStore;

public class CustomizeFloatingButtonActivity extends Hilt_CustomizeFloatingButtonActivity {

    /**
     * Size bounds in pixels: the size bar runs from 0 to 240, and its progress plus 48 is the
     * stored size.
     */
    public static final int MIN_SIZE = 48;
    public static final int MAX_SIZE = 288;

    /**
     * Read in onCreate but never set in this class.
     */
    public PreferenceStore preferenceStore;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_floating_button);
        ImageView preview = findViewById(R.id.image_floating_button);
        // Styled from the stored values before the bars are bound, so the preview is right before
        // any move.
        applyFloatingButtonStyle(preview, preferenceStore);
        // Worked example: a stored size of 144 gives progress 96 on a bar of max 240, and moving
        // to 100 stores 148.
        bind(findViewById(R.id.seek_bar_size), FloatingButtonSizePreference.KEY, preview,
                preferenceStore.getInt(FloatingButtonSizePreference.KEY, FloatingButtonSizePreference.DEFAULT_VALUE) - MIN_SIZE,
                MAX_SIZE - MIN_SIZE, MIN_SIZE);
        // Opacity uses no offset: progress equals the stored alpha, from 0 to 255.
        bind(findViewById(R.id.seek_bar_opacity), FloatingButtonOpacityPreference.KEY, preview,
                preferenceStore.getInt(FloatingButtonOpacityPreference.KEY, FloatingButtonOpacityPreference.DEFAULT_VALUE),
                255, 0);
        // Set at once, so any close after onCreate, even with nothing changed, makes
        // ResultContract answer true.
        setResult(Activity.RESULT_OK);
    }

    /** Stores progress plus offset under the key on every move, and restyles the preview. */
    private void bind(SeekBar seekBar, String key, ImageView preview, int progress, int max, int offset) {
        seekBar.setMax(max);
        // Progress is set before the listener is attached, so showing the stored value stores
        // nothing.
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Writes on every change, including each step of a drag, not only when the touch
                // ends.
                preferenceStore.putInt(key, value + offset);
                applyFloatingButtonStyle(preview, preferenceStore);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** Sizes (square, in pixels) and fades the floating button as its preferences say. */
    public static void applyFloatingButtonStyle(ImageView button, PreferenceStore preferences) {
        // A stored size is applied as it stands; nothing here clamps it to 48..288.
        int size = preferences.getInt(FloatingButtonSizePreference.KEY, FloatingButtonSizePreference.DEFAULT_VALUE);
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        // Setting the changed params back makes the view lay out again at the new size.
        button.setLayoutParams(layoutParams);
        // setImageAlpha takes 0 (invisible) to 255 (opaque), the same range as the opacity bar.
        button.setImageAlpha(preferences.getInt(FloatingButtonOpacityPreference.KEY,
                FloatingButtonOpacityPreference.DEFAULT_VALUE));
    }

    public static class ResultContract extends ActivityResultContract<Void, Boolean> {
        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent(context, CustomizeFloatingButtonActivity.class);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // Only RESULT_OK gives true; a cancelled or other result code gives false.
            return resultCode == Activity.RESULT_OK;
        }
    }
}
