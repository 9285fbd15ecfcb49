/*
 * Shows the update-consent preference while the consent form can be opened again.
 */
package app.screenshot.core.settings;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

public class ConsentObserver implements Observer<Boolean> {

    public final Preference preference;

    public ConsentObserver(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void onChanged(Boolean available) {
        preference.setVisible(Boolean.TRUE.equals(available));
    }
}
