/*
 * Holds a Context and a ContextDelegate for a host, using ContextDelegates.DEFAULT when a null
 * delegate is given, and drops both references on onDestroy so neither outlives the host.
 */
package com.zaltaza.library.android.commons.app;

import android.content.Context;

import java.util.Optional;

import app.resource.HostLifecycleObserver;
import shared.common.library.commons.app.base.ContextDelegate;
import shared.common.library.commons.app.base.ContextDelegates;

public class BaseContextHandler implements HostLifecycleObserver {

    public Context context;
    public ContextDelegate delegate;

    public BaseContextHandler(ContextDelegate delegate) {
        this.delegate = Optional.ofNullable(delegate).orElse(ContextDelegates.DEFAULT);
    }

    @Override
    public void onDestroy() {
        delegate = null;
        context = null;
    }
}
