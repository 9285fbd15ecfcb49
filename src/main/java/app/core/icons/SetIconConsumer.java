/*
 * Sets a drawable as the icon of one preference.
 */
package app.core.icons;

import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

import java.util.function.Consumer;

/**
 * Consumer that sets each drawable it receives as the icon of the one preference fixed at
 * construction, replacing that preference's current icon.
 */
public final class SetIconConsumer implements Consumer<Drawable> {

    public final Preference preference;

    public SetIconConsumer(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void accept(Drawable icon) {
        preference.setIcon(icon);
    }
}
