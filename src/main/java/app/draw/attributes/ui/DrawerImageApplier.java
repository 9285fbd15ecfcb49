/*
 * Function that maps a DrawRequestProvider to the result of its request's fromDrawView, called
 * with the value the stored fragment returns from S1.
 */
package app.draw.attributes.ui;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

import com.tools.screenshot.media.editor.image.v2.draw.DrawTool;

import java.util.function.Function;

import java.util.Objects;

public final class DrawerImageApplier implements Function {
    public final OnImageDrawerFragment fragment;

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        OnImageDrawerFragment fragment = this.fragment;
        DrawTool provider = (DrawTool) obj;
        // An applier built with a null fragment fails here with NullPointerException before the
        // provider is used. An argument that is not a DrawRequestProvider has already failed on
        // the cast above.
        Objects.requireNonNull(fragment);
        return provider.getLabel().resolve(fragment.requireContext());
    }

    public DrawerImageApplier(OnImageDrawerFragment onImageDrawerFragment) {
        this.fragment = onImageDrawerFragment;
    }
}
