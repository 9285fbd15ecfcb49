/*
 * The app's log start, which ScarApp runs through androidx.startup first of all: plants the debug tree
 * when the app is built debuggable, else the tree that reports warnings and errors.
 */
package com.tools.screenshot;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zaltaza.android.wheelie.startup.TimberInitializer;

public class LogInitializer extends TimberInitializer {

    public Context context;

    @Override
    public Object create(Context context) {
        this.context = context;
        return super.create(context);
    }

    @Override
    public boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
