/*
 * Opens a captured media in the viewer; the answer says whether the viewer deleted media.
 */
package com.tools.screenshot.media.action.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

public class MediaUriContract extends ActivityResultContract<Uri, Boolean> {

    @Override
    public Intent createIntent(Context context, Uri uri) {
        return new Intent(context, MediaSliderActivity.class).setData(uri);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null && intent.getBooleanExtra("deletedMedia", false);
    }
}
