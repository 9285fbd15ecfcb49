/*
 * Sets up a list preference of a preference screen: its summary shows the entry picked.
 */
package shared.common.library.commons.app.base;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import java.util.function.Consumer;

public final class PreferenceSetupConsumer implements Consumer<ListPreference> {

    public final PreferenceFragmentCompat fragment;

    public PreferenceSetupConsumer(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ListPreference preference) {
        preference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
    }
}
