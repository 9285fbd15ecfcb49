/*
 * The recording tools, opened from the floating button's menu: switches that turn the image and
 * the text watermark on or off (stored under the keys the watermark settings read), and buttons
 * that open the watermark settings and drawing on the screen.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

import app.preference.PreferenceStore;

public class RecordingToolsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_tools);
        bind(R.id.switch_image_watermark, R.string.pref_key_enable_tools_watermark_image);
        bind(R.id.switch_text_watermark, R.string.pref_key_enable_tools_watermark_text);
        findViewById(R.id.button_watermark_settings).setOnClickListener(
                view -> startActivity(new Intent(this, WatermarkSettingsActivity.class)));
        findViewById(R.id.button_draw).setOnClickListener(
                view -> startActivity(new Intent(this, DrawActivity.class)));
    }

    public final void bind(int switchId, int keyId) {
        PreferenceStore preferences = PreferenceStore.getInstance(this);
        String key = getString(keyId);
        CompoundButton toggle = findViewById(switchId);
        toggle.setChecked(preferences.getBoolean(key, false));
        toggle.setOnCheckedChangeListener((button, checked) -> preferences.putBoolean(key, checked));
    }
}
