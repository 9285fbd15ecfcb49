/*
 * Defers saveBitmap on the view model's drawerDelegate for a Bitmap and Size fixed at
 * construction, and returns what the delegate returns. No resizing happens in this class itself.
 */
package app.draw.attributes.ui;

import android.graphics.Bitmap;
import android.util.Size;

import com.tools.screenshot.media.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

public final class DrawerBitmapResizeCallable implements Callable {
    public final Bitmap bitmap;
    public final Size size;
    public final OnImageDrawerViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OnImageDrawerViewModel viewModel = this.viewModel;
        Bitmap bitmap = this.bitmap;
        Size size = this.size;
        // The Bitmap and Size references are held until call runs, so the bitmap stays reachable
        // from this object until then.
        return viewModel.drawerDelegate.saveBitmap(bitmap, size);
    }

    public DrawerBitmapResizeCallable(OnImageDrawerViewModel onImageDrawerViewModel, Bitmap bitmap, Size size) {
        this.viewModel = onImageDrawerViewModel;
        this.bitmap = bitmap;
        this.size = size;
    }
}
