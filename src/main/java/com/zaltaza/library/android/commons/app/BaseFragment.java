/*
 * Base fragment that builds its view from an overridable ViewHolder factory, sends a screen_view
 * analytics event from J1, and hands out a FragmentLifecycleHolder created in u1. The view holder
 * is cleared in y1 and the lifecycle holder in onDestroy, so both are null outside those points.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;
import androidx.fragment.app.Fragment;

import java.util.Optional;

import app.common.tracking.MediaEvent;
import shared.common.library.commons.app.base.ViewHolderMappers;
import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.LifecycleHolder;
import shared.common.library.commons.app.view.ViewHolder;

public abstract class BaseFragment extends Fragment implements LifecycleHolder.Provider {

    public LifecycleHolder viewLifecycleOwner;
    public ViewHolder viewHolder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // report a screen view event for this fragment
        MediaEvent event = AppUtils.newEventBuilder();
        // Both screen_class and screen_name take the runtime subclass's simple name, so each
        // concrete fragment reports its own name rather than BaseFragment.
        event.name = "screen_view";
        event.params.bundle.putString("screen_class", this.getClass().getSimpleName());
        event.params.bundle.putString("screen_name", this.getClass().getSimpleName());
        event.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewLifecycleOwner = null;
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        viewLifecycleOwner = new FragmentLifecycleHolder(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewHolder = createViewHolder(inflater, container, savedInstanceState);
        // If createViewHolder returns null, as the default does, x1 returns a null view.
        return Optional.ofNullable(viewHolder)
                .map(ViewHolderMappers.TO_VIEW)
                .orElse(null);
    }

    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public LifecycleHolder getLifecycleHolder() {
        // This is null until u1 has run and null again after onDestroy.
        return viewLifecycleOwner;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewHolder = null;
    }
}
