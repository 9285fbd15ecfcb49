/*
 * Exposes the sticky flag as LiveData backed by stickyEnabled. Each getStickyState call schedules
 * a read and returns the same holder at once, so observers get the value when ReadStickyPrefTask
 * completes. toggleSticky starts ToggleStickyTask through Task.fromCallable.
 */
package app.notification.sticky;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.preference.PreferenceStore;
import app.task.Task;

import java.util.concurrent.Executor;

public class StickyNotificationViewModel implements StickyNotificationActions {

    public final MutableLiveData<Boolean> stickyEnabled = new MutableLiveData<>();
    public final PreferenceStore prefs;
    /**
     * Reads and post-toggle re-reads run on this executor. The toggle itself does not.
     */
    public Executor executor = app.tasks.Task.BACKGROUND_EXECUTOR;

    public StickyNotificationViewModel(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void toggleSticky() {
        Task.fromCallable(new ToggleStickyTask(this));
    }

    @Override
    public LiveData<Boolean> getStickyState() {
        Task.fromExecutor(executor, new ReadStickyPrefTask(this))
                .map(new ToggleResultCallback(this));
        return stickyEnabled;
    }
}
