/*
 * Lifecycle observer with a single onDestroy hook, whose body throws a NullPointerException.
 */
package com.tools.screenshot.media.editor.image.crop;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public class CropImageResult implements ExtendedLifecycleObserver {
    @Override
    public void onDestroy() {
        throw null;
    }
}
