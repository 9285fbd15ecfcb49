/*
 * Declares an ActivityContext type and a shared DEFAULT instance. Every DEFAULT method forwards to
 * a static ComponentHelpers method and passes the instance itself, so the behaviour lives in those
 * helpers. getLifecycle goes through LifecycleProvider, which ignores its argument.
 */
package app.premium.billing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.resource.ComponentHelpers;
import app.resource.ComponentHost;

public interface ActivityContext extends ComponentHost {

    /**
     * As a field of an interface, DEFAULT is implicitly public, static and final, and is created
     * once when ActivityContext is initialized.
     */
    ActivityContext DEFAULT = new ActivityContext() {

        @Override
        public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
            return ComponentHelpers.getRegistry(this);
        }

        @Override
        public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContract<I, O> contract,
                androidx.activity.result.ActivityResultCallback<O> callback) {
            return ComponentHelpers.createRegistry(this, contract, callback);
        }

        @Override
        public androidx.fragment.app.Fragment getFragment() {
            return ComponentHelpers.getFragmentOrNull(this);
        }

        @Override
        public androidx.lifecycle.Lifecycle getLifecycle() {
            return LifecycleProvider.getLifecycle(this);
        }

        @Override
        public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContract<I, O> contract,
                androidx.activity.result.ActivityResultRegistry registry,
                androidx.activity.result.ActivityResultCallback<O> callback) {
            return ComponentHelpers.createRegistry(this, contract, registry, callback);
        }

        @Override
        public Context getContext() {
            return ComponentHelpers.getContextOrDefault(this);
        }

        @Override
        public AppCompatActivity getAppCompatActivity() {
            return ComponentHelpers.getAppCompatActivity(this);
        }

    };

}
