/*
 * Generic fragment base that keeps its view binding in a LifecycleBoundValue. x1 builds the
 * binding through createBinding, passes the holder to ((v0) k1()).c().a, and returns the binding's
 * root view from b(). getBinding reads binding.f and throws through NullValueSupplier when it is
 * null, so callers may use it only while a binding is held. Subclasses supply the binding by
 * overriding createBinding.
 */
package com.tools.screenshot.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import androidx.activity.result.ActivityResultCaller;
import app.util.AppUtils;

import com.zaltaza.android.wheelie.lifecycle.LifecycleBoundValue;

import app.resource.ComponentHelpers;
import app.resource.ComponentHost;
import app.resource.NullValueSupplier;

import java.util.Optional;

public class BaseFragment<VB extends ViewBinding> extends Fragment implements ComponentHost {


    /**
     * Shared holder whose f field is the current binding; x1 writes it and getBinding reads it.
     */
    public final LifecycleBoundValue<VB> binding = new LifecycleBoundValue<>();

    public VB getBinding() {
        // A null binding makes orElseThrow raise whatever NullValueSupplier.INSTANCE supplies,
        // rather than returning null.
        return (VB) Optional.ofNullable(binding.value)
                .orElseThrow(NullValueSupplier.INSTANCE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreenView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before the holder is handed on, so the holder already has the
        // value when it is passed on.
        binding.value = createBinding(inflater);
        getViewLifecycleOwner().getLifecycle().addObserver(binding);
        // If createBinding returned null, map is skipped and x1 returns null as the view.
        return Optional.ofNullable(binding.value).map(ViewBinding::getRoot)
                .orElse(null);
    }

    @Override
    public ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }

    /**
     * Override to inflate the subclass binding; the default null leaves getBinding throwing.
     */
    public VB createBinding(LayoutInflater inflater) {
        return null;
    }
}
