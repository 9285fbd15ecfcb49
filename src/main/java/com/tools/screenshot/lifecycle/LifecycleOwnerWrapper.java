/*
 * The lifecycle that something follows, such as a fragment's view lifecycle.
 */
package com.tools.screenshot.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public class LifecycleOwnerWrapper {

    public final LifecycleOwner owner;

    public LifecycleOwnerWrapper(LifecycleOwner owner) {
        this.owner = owner;
    }
}
