/*
 * Connects the text watermark tool to ToolSetting. The overlay comes from
 * TextWatermarkSettingsViewModel's static factory, which is given the Context and the
 * PreferenceStore. The enable key is read from a string resource.
 */
package app.watermark.text.settings;

import android.content.Context;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel;

import app.overlay.Overlay;
import app.preference.PreferenceStore;
import app.tools.ToolSetting;

public class TextWatermarkPreference extends ToolSetting {
    public final Context context;
    public final PreferenceStore dataSource;

    public TextWatermarkPreference(Context context2, PreferenceStore preferenceStore) {
        this.context = context2;
        this.dataSource = preferenceStore;
    }

    @Override
    public Overlay createOverlay() {
        // The context is passed first here, which is the reverse of the order the image watermark
        // factory takes.
        return TextWatermarkSettingsViewModel.createOverlay(this.context, this.dataSource);
    }

    @Override
    public String getPreferenceKey() {
        return this.context.getString(R.string.pref_key_enable_tools_watermark_text);
    }
}
