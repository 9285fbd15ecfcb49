/*
 * Dialog button listener that hands the stored fragment to c.e0.f_2.P for any button on any
 * dialog. Both click arguments are ignored, so every button does the same thing.
 */
package app.draw.attributes.ui;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class DrawerDismissListener implements DialogInterface.OnClickListener {
    public final OnImageDrawerFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        app.util.AppUtils.navigateUp(this.fragment);
    }

    public DrawerDismissListener(OnImageDrawerFragment onImageDrawerFragment) {
        this.fragment = onImageDrawerFragment;
    }
}
