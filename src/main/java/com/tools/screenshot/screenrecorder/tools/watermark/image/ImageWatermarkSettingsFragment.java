/*
 * The image watermark's settings: its switch, and the image, which a click lets the user pick.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import app.watermark.ImageLoadedAction;
import app.watermark.image.settings.ImageWatermarkClickListener;
import app.watermark.image.settings.ImageWatermarkSettingsInjector;

/**
 * Loads the image watermark preferences from XML and adds an ImagePreference in code, whose clicks
 * ImageWatermarkClickListener handles. The view model comes through the base class's factory.
 * ImageLoadedAction is applied once when the preferences are created, and then
 * viewModel.observe(this) has the screen follow the model. A picked image comes back through
 * onActivityResult and is handed to the view model.
 */
public class ImageWatermarkSettingsFragment extends WatermarkSettingsFragment {

    public ImageWatermarkSettingsViewModel viewModel;
    public ImagePreference imagePreference;

    @Override
    public void inject() {
        ((ImageWatermarkSettingsInjector) generatedComponent()).inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_image_watermark, rootKey);
        viewModel = new ViewModelProvider(this).get(ImageWatermarkSettingsViewModel.class);
        imagePreference = new ImagePreference(requireContext());
        imagePreference.setTitle(R.string.watermark_image);
        imagePreference.setOnPreferenceClickListener(new ImageWatermarkClickListener(this));
        getPreferenceScreen().addPreference(imagePreference);
        // Run once directly with this fragment, before the view model is observed.
        new ImageLoadedAction(viewModel).onChanged(this);
        viewModel.observe(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded whatever the resultCode is; the view model works only from requestCode and
        // data.
        viewModel.onImagePicked(requestCode, data);
    }

    /** A preference that shows an image beside its title. */
    public static class ImagePreference extends Preference {

        public Consumer<ImageView> imageLoader;

        public ImagePreference(Context context) {
            super(context);
            setWidgetLayoutResource(R.layout.preference_widget_image);
        }

        /**
         * notifyChanged makes the list bind the preference again, so the new loader fills the
         * image straight away.
         */
        public void setImageLoader(Consumer<ImageView> imageLoader) {
            this.imageLoader = imageLoader;
            notifyChanged();
        }

        @Override
        public void onBindViewHolder(PreferenceViewHolder holder) {
            super.onBindViewHolder(holder);
            // imageLoader must be set before the preference is bound, because every bind passes it
            // the widget's image view.
            imageLoader.accept((ImageView) holder.findViewById(R.id.image));
        }
    }
}
