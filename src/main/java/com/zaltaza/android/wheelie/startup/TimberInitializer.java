/*
 * Startup initializer that plants one log tree, chosen by the subclass's isDebuggable answer, when
 * androidx.startup runs create. The debug tree is one static instance shared by all subclasses,
 * while the other branch builds a new ReportingLogTree around e_2.a() on each call.
 */
package com.zaltaza.android.wheelie.startup;

import android.content.Context;

import androidx.startup.Initializer;

import app.log.ReportingLogTree;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class TimberInitializer implements Initializer {

    public static final Timber.DebugTree debugTree = new Timber.DebugTree();

    public abstract boolean isDebuggable();

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means this initializer waits on no other initializer.
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        // The value handed back to startup is always null, since plantTree returns null.
        return plantTree();
    }

    // Plants the debug tree in debuggable builds and the reporting tree otherwise.
    public Void plantTree() {
        Timber.plant(isDebuggable()
                ? debugTree : new ReportingLogTree(FirebaseCrashlytics.getInstance()));
        return null;
    }

}
