/*
 * Base of the app's quick-settings tiles: each has a key, logged with its clicks, and reaches its
 * tile while listening.
 */
package app.common.lib.android.core.component;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import java.util.Optional;

import app.common.tracking.MediaEvent;
import app.util.AppUtils;

public abstract class BaseTileService extends TileService {

    public abstract String getTileKey();

    public Optional<Tile> getTile() {
        return Optional.ofNullable(getQsTile());
    }

    @Override
    public void onClick() {
        super.onClick();
        MediaEvent event = AppUtils.newEventBuilder();
        event.name = "tile_click";
        event.params.bundle.putString("tile", getTileKey());
        event.log();
    }
}
