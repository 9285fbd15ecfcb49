/*
 * Presents a LifecycleOwner as a ComponentHost. getLifecycle goes straight to the wrapped owner.
 * The registry, fragment, context and activity lookups pass this wrapper to ComponentHelpers,
 * which gives the answers. Result registration is not supported.
 */
package app.mergeddata;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.resource.ComponentHelpers;
import app.resource.ComponentHost;

public class ActivityLifecycleWrapper implements ComponentHost {

    public final LifecycleOwner lifecycleOwner;

    public ActivityLifecycleWrapper(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Wraps whatever owner k1 returns for the given fragment.
     */
    public static ActivityLifecycleWrapper fromFragment(androidx.fragment.app.Fragment fragment) {
        return new ActivityLifecycleWrapper(fragment.getViewLifecycleOwner());
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Always throws, so code that holds this host must never try to register an activity
        // result through it.
        throw new UnsupportedOperationException();
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract,
            androidx.activity.result.ActivityResultRegistry registry,
            ActivityResultCallback<O> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Lifecycle getLifecycle() {
        // Lifecycle state and observers follow the wrapped owner exactly.
        return lifecycleOwner.getLifecycle();
    }

    @Override
    public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
        // Each lookup below passes this wrapper, not the wrapped owner, to ComponentHelpers.
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public androidx.fragment.app.Fragment getFragment() {
        return ComponentHelpers.getFragmentOrNull(this);
    }

    @Override
    public Context getContext() {
        return ComponentHelpers.getContextOrDefault(this);
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }
}
