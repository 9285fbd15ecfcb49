/*
 * Given saved instance state, copies the value stored under its key, when there is one, into the
 * state it restores.
 */
package app.base.android.ui.common.state;

import android.os.Bundle;

import java.util.function.Consumer;

public class SavedStateConsumer<T> implements Consumer<Bundle> {

    public final MutableSavedState<T> state;
    public final String key;

    public SavedStateConsumer(MutableSavedState<T> state, String key) {
        this.state = state;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Bundle savedState) {
        if (savedState.containsKey(key)) {
            state.set((T) savedState.get(key));
        }
    }
}
