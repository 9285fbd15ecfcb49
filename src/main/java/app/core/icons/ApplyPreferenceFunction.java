/*
 * Resolves an image source into a drawable with the context of the preference it is meant for.
 */
package app.core.icons;

import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

import java.util.function.Function;

import app.view.image.ImageSource2;

public final class ApplyPreferenceFunction implements Function<ImageSource2, Drawable> {

    public final Preference preference;

    public ApplyPreferenceFunction(Preference preference) {
        this.preference = preference;
    }

    @Override
    public Drawable apply(ImageSource2 source) {
        return source.resolve(preference.getContext());
    }
}
