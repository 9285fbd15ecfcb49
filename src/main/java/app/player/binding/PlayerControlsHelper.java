/*
 * configure takes a PlayerControls and returns without touching it.
 */
package app.player.binding;

public final class PlayerControlsHelper {
    public static void configure(PlayerControls playerControls) {
    }
}
