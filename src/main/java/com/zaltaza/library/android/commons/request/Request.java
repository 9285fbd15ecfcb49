/*
 * A request a settings screen makes before a change takes effect: the screen, the request code
 * its answer comes under, the handlers that ask what is needed, and the listener told once the
 * request was answered.
 */
package com.zaltaza.library.android.commons.request;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle2.LifecycleHolder;
import lib.android.commons.settings.PreferenceChangeListener;

public class Request {

    public final LifecycleHolder lifecycleHolder;
    public final int requestCode;
    public final List<RequestHandler> handlers;
    public final PreferenceChangeListener callback;

    public Request(Builder builder) {
        lifecycleHolder = builder.lifecycleHolder;
        requestCode = builder.requestCode;
        handlers = new ArrayList<>(builder.handlers);
        callback = builder.callback;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public LifecycleHolder lifecycleHolder;
        public int requestCode;
        public final List<RequestHandler> handlers = new ArrayList<>();
        public PreferenceChangeListener callback;

        public Request build() {
            return new Request(this);
        }
    }
}
