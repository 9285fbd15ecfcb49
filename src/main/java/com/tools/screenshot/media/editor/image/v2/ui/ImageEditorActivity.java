/*
 * Hosts the image editor: the activity only inflates a layout whose root is a
 * FragmentContainerView, and ImageEditorIntentContract builds the intent that opens it with an
 * image Uri.
 */
package com.tools.screenshot.media.editor.image.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.tools.screenshot.R;

import java.util.Objects;

import app.activity.contract.BaseIntentContract;

public class ImageEditorActivity extends Hilt_ImageEditorActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_image_editor, null, false);
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the layout root is not a FragmentContainerView.
        setContentView((FragmentContainerView) view);
    }

    public static class ImageEditorIntentContract extends BaseIntentContract<Uri> {

        @Override
        public Intent createIntent(Context context, Uri requestData) {
            // The Uri travels under the "imageUri" extra of this activity's intent, which
            // ImageEditorFragment passes to loadFromIntent.
            return new Intent(context, ImageEditorActivity.class).putExtra("imageUri", requestData);
        }
    }
}
