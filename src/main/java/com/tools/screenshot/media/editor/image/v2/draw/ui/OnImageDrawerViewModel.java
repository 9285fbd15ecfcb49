/*
 * Exposes drawing-attribute changes as a view model. Each setter logs its request, submits a
 * matching callable to backgroundExecutor through Task.fromExecutor, and returns null at once. All
 * attribute changes share DrawerItemSelectCallback, so their results arrive by one path whichever
 * setter started them. Saving a bitmap uses its own resize callable and reports through
 * UriResultCallback. The methods never call drawerDelegate themselves; each callable is given this
 * view model along with the request values.
 */
package com.tools.screenshot.media.editor.image.v2.draw.ui;

import timber.log.Timber;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.draw.attributes.DrawAttributes;
import app.draw.attributes.DrawAttributesFactory;
import app.draw.attributes.load.DrawViewAttributesRequest;
import app.draw.attributes.ui.DrawerBitmapResizeCallable;
import app.draw.attributes.ui.DrawerItemCallable;
import app.draw.attributes.ui.DrawerItemCountCallable;
import app.draw.attributes.ui.DrawerItemFetchCallable;
import app.draw.attributes.ui.DrawerItemLoadCallable;
import app.draw.attributes.ui.DrawerItemSelectCallback;
import app.draw.attributes.ui.DrawerRefreshCallable;
import app.draw.attributes.ui.DrawerTextCallable;
import app.draw.attributes.ui.UriResultCallback;
import app.lifecycle2.ObserverViewModel;
import app.task.Task;

public class OnImageDrawerViewModel extends ObserverViewModel implements DrawAttributesFactory {

    /**
     * Kept on the view model for the background callables, which receive this instance; none of
     * the methods below call it directly.
     */
    public final DrawAttributesFactory drawerDelegate;

    public OnImageDrawerViewModel(DrawAttributesFactory drawerDelegate) {
        this.drawerDelegate = drawerDelegate;
    }

    @Override
    public DrawAttributes ensureAttributes(DrawViewAttributesRequest attributesRequest) {
        Timber.d("loadDrawAttributes request=%s", attributesRequest);
        // The null return only means work was queued. The loaded attributes arrive in
        // DrawerItemSelectCallback.
        Task.fromExecutor(executor, new DrawerItemFetchCallable(this, attributesRequest))
                .mapOptional(new DrawerItemSelectCallback(this));
        return null;
    }

    @Override
    public DrawAttributes setTool(int position, DrawViewAttributesRequest attributesRequest) {
        Timber.d("loadDrawAttributesOnToolSelection pos=%d request=%s", position, attributesRequest);
        // The tool position and the request are captured in the callable when the call is made, so
        // later changes by the caller do not affect this load.
        Task.fromExecutor(executor, new DrawerRefreshCallable(this, position, attributesRequest))
                .mapOptional(new DrawerItemSelectCallback(this));
        return null;
    }

    @Override
    public DrawAttributes setSize(int size, DrawViewAttributesRequest attributesRequest) {
        Timber.d("loadDrawAttributesOnSizeSelection newSize=%d request=%s", size, attributesRequest);
        // The new size goes to the callable together with the request; the updated attributes come
        // back through the shared select callback.
        Task.fromExecutor(executor, new DrawerItemLoadCallable(this, size, attributesRequest))
                .mapOptional(new DrawerItemSelectCallback(this));
        return null;
    }

    @Override
    public DrawAttributes setColor(int color, DrawViewAttributesRequest attributesRequest) {
        Timber.d("loadDrawAttributesOnColorSelection lastSelectedColor=%d request=%s", color, attributesRequest);
        // The chosen color is passed as an int and handled the same way as a size or tool change.
        Task.fromExecutor(executor, new DrawerItemCountCallable(this, color, attributesRequest))
                .mapOptional(new DrawerItemSelectCallback(this));
        return null;
    }

    @Override
    public DrawAttributes setDrawMode(int position, DrawViewAttributesRequest attributesRequest) {
        Timber.d("loadDrawAttributesOnModeSelection pos=%d request=%s", position, attributesRequest);
        Task.fromExecutor(executor, new DrawerItemCallable(this, position, attributesRequest))
                .mapOptional(new DrawerItemSelectCallback(this));
        return null;
    }

    @Override
    public DrawAttributes setText(String text, DrawViewAttributesRequest attributesRequest) {
        Timber.d("loadDrawAttributesAfterTextEntered text=%s request=%s", text, attributesRequest);
        // The entered text travels in the callable. The text is also written to the debug log in
        // full.
        Task.fromExecutor(executor, new DrawerTextCallable(this, text, attributesRequest))
                .mapOptional(new DrawerItemSelectCallback(this));
        return null;
    }

    @Override
    public Uri saveBitmap(Bitmap bitmap, Size resolution) {
        // The bitmap and target resolution go to the resize callable. The resulting URI is
        // delivered to UriResultCallback, not returned from this method.
        Task.fromExecutor(executor, new DrawerBitmapResizeCallable(this, bitmap, resolution))
                .mapOptional(new UriResultCallback(this));
        return null;
    }

    /**
     * Three outcomes a drawer host can receive: a saved image URI, a loaded attribute set, or
     * cancellation.
     */
    public interface ImageDrawerCallback {
        void onImageSaved(Uri uri);

        void onAttributesLoaded(DrawAttributes drawAttributes);

        void onCancelled();
    }

}
