/*
 * Base RecyclerView adapter that is also a HostLifecycleObserver; getItemCount throws
 * NullPointerException unless a subclass overrides it.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.HostLifecycleObserver;

public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements HostLifecycleObserver {

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }
}
