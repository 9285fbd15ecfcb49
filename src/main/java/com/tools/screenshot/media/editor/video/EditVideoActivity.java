/*
 * Hosts the video editor's navigation graph for one video, whose Uri arrives as the launching
 * intent's data, and clears player notifications on creation and whenever the player is hidden.
 * Editor fragments read that Uri from the public mediaUri field. EditVideoContract builds the
 * launching intent from a Uri and hands the result code and intent back unchanged.
 */
package com.tools.screenshot.media.editor.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import com.tools.screenshot.R;
import app.editor.video.EditVideoIntentFunction;
import app.editor.video.MissingVideoUriIntentSupplier;
import app.player.notify.PlayerCallbacks;
import app.player.notify.PlayerNotifications;

import java.util.Optional;

public class EditVideoActivity extends Hilt_EditVideoActivity implements PlayerCallbacks {

    public Uri mediaUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the PlayerCallbacks hook directly, so notifications are also cleared as soon as
        // the editor opens.
        onPlayerHidden();
        mediaUri = getIntent().getData();
        // With no intent data there is nothing to edit, so the activity finishes.
        if (mediaUri == null) {
            finish();
        }
    }

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_video_editor;
    }

    @Override
    public void onPlayerHidden() {
        PlayerNotifications.clearNotifications(this);
    }

    public static class EditVideoContract extends ActivityResultContract<Uri, ActivityResult> {

        @Override
        public Intent createIntent(Context context, Uri input) {
            // A non-null Uri is turned into the intent by EditVideoIntentFunction, while a null
            // Uri makes MissingVideoUriIntentSupplier supply the intent instead; the cast gives
            // the Optional's value the Intent type.
            return (Intent) Optional.ofNullable(input)
                    .map(new EditVideoIntentFunction(context, input))
                    .orElseGet(MissingVideoUriIntentSupplier.INSTANCE);
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }
}
