/*
 * Activity that hosts the settings screen by giving its layout and navigation graph ids to the
 * base class. It also provides a result contract for launching the screen and reading back a
 * Boolean.
 */
package com.tools.screenshot.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.screenshot.core.settings.ResultExtractors;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;

import java.util.Optional;

public class SettingsActivity extends Hilt_SettingsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_settings;
    }

    /**
     * Builds the launch intent with the String input as the intent action; a non-String input
     * fails the cast.
     */
    public static class SettingsResultContract extends androidx.activity.result.contract.ActivityResultContract {

        @Override
        public Intent createIntent(Context context, Object input) {
            String action = (String) input;
            return new Intent(context, SettingsActivity.class).setAction(action);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return Optional.ofNullable(intent)
                    .map(ResultExtractors.BOOLEAN)
                    .orElse(false);
        }
    }
}
