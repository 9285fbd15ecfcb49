/*
 * Maps a navigation back stack entry to the SavedStateHandle that the entry keeps.
 */
package app.common.functions;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import java.util.function.Function;

public final class BackStackEntryMapper implements Function<NavBackStackEntry, SavedStateHandle> {

    public static final BackStackEntryMapper INSTANCE = new BackStackEntryMapper();

    @Override
    public SavedStateHandle apply(NavBackStackEntry entry) {
        return entry.getSavedStateHandle();
    }
}
