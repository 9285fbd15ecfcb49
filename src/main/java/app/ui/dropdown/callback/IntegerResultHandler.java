/*
 * Shared stateless continuation that hands a task's non-null result to k_2.y as an Integer and
 * skips null results; it always returns null.
 */
package app.ui.dropdown.callback;

import androidx.appcompat.app.AppCompatDelegate;

import app.tasks.Continuation;
import app.tasks.Task;

import java.util.Optional;

public final class IntegerResultHandler implements Continuation {
    public static final IntegerResultHandler INSTANCE = new IntegerResultHandler();

    @Override
    public final Object then(Task task) {
        // A non-null result that is not an Integer throws ClassCastException.
        Optional.ofNullable(task.getResult()).ifPresent(value -> AppCompatDelegate.setDefaultNightMode((Integer) value));
        return null;
    }
}
