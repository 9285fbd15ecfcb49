/*
 * Connects the image watermark tool to ToolSetting. The overlay comes from the view model's static
 * factory, which is given the PreferenceStore and the Context. The enable key is read from a
 * string resource.
 */
package app.watermark.image.settings;

import android.content.Context;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.overlay.Overlay;
import app.preference.PreferenceStore;
import app.tools.ToolSetting;

public class ImageWatermarkPreference extends ToolSetting {
    public final Context context;
    public final PreferenceStore dataSource;

    public ImageWatermarkPreference(Context context2, PreferenceStore preferenceStore) {
        this.context = context2;
        this.dataSource = preferenceStore;
    }

    @Override
    public Overlay createOverlay() {
        // The store is passed first and the context second here, which is the reverse of the
        // argument order used by the text watermark factory.
        return ImageWatermarkSettingsViewModel.createOverlay(this.dataSource, this.context);
    }

    @Override
    public String getPreferenceKey() {
        return this.context.getString(R.string.pref_key_enable_tools_watermark_image);
    }
}
