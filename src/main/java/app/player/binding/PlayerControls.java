/*
 * Lists the player's control operations; ProgressUpdateConsumer feeds updateProgress with the
 * VideoView's current position.
 */
package app.player.binding;

public interface PlayerControls {
    void hideControls2();

    void onBackPressed();

    void updateProgress(long position);

    void showPlayIcon();

    void seekTo(long position);

    void togglePlayback();
}
