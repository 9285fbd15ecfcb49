/*
 * Holds a Context and a ContextDelegate for a host, using ContextDelegates.DEFAULT when a null
 * delegate is given, and drops both references on onDestroy so neither outlives the host.
 */
package com.zaltaza.library.android.commons.app;

import android.content.Context;

import java.util.Optional;

import app.resource.HostLifecycleObserver;
import app.base.ContextDecorator;

public class BaseContextHandler implements HostLifecycleObserver {

    public Context context;
    public ContextDecorator delegate;

    public BaseContextHandler(ContextDecorator delegate) {
        this.delegate = Optional.ofNullable(delegate).orElse(ContextDecorator.DEFAULT);
    }

    @Override
    public void onDestroy() {
        delegate = null;
        context = null;
    }
}
