/*
 * Quick Settings tile that opens ScreenshotActionReceiverActivity in a new task, tags the launch
 * with method "tile", and collapses the shade as it does so. TileStartListener is applied to the
 * tile each time listening starts.
 */
package com.tools.screenshot.screenshooter;

import android.content.Intent;

import app.common.lib.android.core.component.BaseTileService;
import app.common.lib.android.core.component.TileStartListener;

import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import timber.log.Timber;

public class ScreenshotTileService extends BaseTileService {

    @Override
    public String getTileKey() {
        return "screenshot";
    }

    @Override
    public void onClick() {
        super.onClick();

        int requestCode = ScreenshotActionReceiverActivity.DEFAULT_FLAG;
        Intent intent = new Intent(this,
                ScreenshotActionReceiverActivity.class)
                .putExtra("method", "tile")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Any Throwable from the launch is handed to a.d.e instead of escaping onClick.
        try {
            startActivityAndCollapse(intent);
        } catch (Throwable err) {
            Timber.e(err);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();

        // getTile yields an Optional, so no listener is applied when there is no tile.
        getTile()
                .ifPresent(new TileStartListener(this));
    }
}
