/*
 * Shows a tile ready to be tapped once its service listens.
 */
package app.common.lib.android.core.component;

import android.service.quicksettings.Tile;

import java.util.function.Consumer;

public final class TileStartListener implements Consumer<Tile> {

    public final BaseTileService service;

    public TileStartListener(BaseTileService service) {
        this.service = service;
    }

    @Override
    public void accept(Tile tile) {
        tile.setState(Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
