/*
 * Continuation that runs after SoundModeCallable. It reads that task's result and plays the
 * shutter sound only when the result is true. The MediaActionSound is created lazily and kept on
 * the handler, so later screenshots reuse the same instance.
 */
package app.screenshot2;

import android.media.MediaActionSound;

import app.util.AppUtils;

import java.util.Objects;

public final class ShutterSoundPlayer implements app.tasks.Continuation {
    public final ScreenshotResultHandler service;

    public ShutterSoundPlayer(ScreenshotResultHandler screenshotResultHandler) {
        this.service = screenshotResultHandler;
    }

    @Override
    public final Object then(app.tasks.Task task) {
        ScreenshotResultHandler screenshotResultHandler = this.service;
        Objects.requireNonNull(screenshotResultHandler);
        Object result = AppUtils.getResultOrNull(task);
        // A null result counts as false, so no sound plays and no MediaActionSound is created.
        if ((Boolean) (result != null ? result : Boolean.FALSE)) {
            if (null == screenshotResultHandler.shutterSound) {
                screenshotResultHandler.shutterSound = new MediaActionSound();
            }
            // 0 is the shutter click sound
            screenshotResultHandler.shutterSound.play(0);
            return null;
        }
        return null;
    }
}
