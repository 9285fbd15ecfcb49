/*
 * The capture service's run status as seen by a screen, kept current while the interactor is
 * created on its host.
 */
package lib.screenshot.app.service;

import androidx.lifecycle.LiveData;

import app.resource.HostLifecycleObserver;

public interface CaptureServiceInteractor extends HostLifecycleObserver {

    LiveData<Boolean> observeRunStatus();
}
