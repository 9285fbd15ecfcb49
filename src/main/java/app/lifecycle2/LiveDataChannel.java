/*
 * Sends values into a view model's live data: emit on the main thread, post from any thread.
 */
package app.lifecycle2;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataChannel<T> {

    public final MutableLiveData<T> liveData;

    public LiveDataChannel(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    public void emit(T value) {
        liveData.setValue(value);
    }

    public void post(T value) {
        liveData.postValue(value);
    }
}
