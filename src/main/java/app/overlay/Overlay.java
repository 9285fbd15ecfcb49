/*
 * A recording tool's view shown above other apps while the screen is recorded, so that the
 * recording shows it too.
 */
package app.overlay;

import lib.overlay.OverlayWindow;

public class Overlay extends OverlayWindow {

    public Overlay(Builder builder) {
        super(builder);
    }
}
