/*
 * Runs an action on each item of a collection; the capture states use it for the service's
 * components and trackers. The Hilt fragment bases check their attach state and get their view
 * model factory through it.
 */
package app.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import java.util.Collection;
import java.util.function.Consumer;

public final class CollectionUtils {

    public static <T> void forEach(Collection<T> items, Consumer<? super T> action) {
        for (T item : items) {
            action.accept(item);
        }
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
