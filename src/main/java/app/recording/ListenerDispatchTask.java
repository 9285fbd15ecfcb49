/*
 * Runnable that asks the launcher to try its recorder suppliers in turn, with the controller as
 * the callback for the outcome.
 */
package app.recording;

import java.util.LinkedList;

public final class ListenerDispatchTask implements Runnable {

    public final ScreenRecorderController controller;
    public final RecorderLauncher manager;

    public ListenerDispatchTask(ScreenRecorderController screenRecorderController, RecorderLauncher recorderLauncher) {
        this.controller = screenRecorderController;
        this.manager = recorderLauncher;
    }

    @Override
    public void run() {
        ScreenRecorderController controller = this.controller;
        RecorderLauncher manager = this.manager;
        // Each run gets a new LinkedList copy, so it starts from the full supplier list, and
        // changes to the copy never reach manager.recorderSuppliers.
        manager.tryNextRecorder(new LinkedList<>(manager.recorderSuppliers), controller);
    }
}
