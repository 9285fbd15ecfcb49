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
        public c.a.e.c_2 getRegistryOwner() {
            return ComponentHelpers.getRegistry(this);
        }

        @Override
        public c.a.e.d_2 registerForActivityResult(c.a.e.g.a contract, c.a.e.b_2 callback) {
            return ComponentHelpers.createRegistry(this, contract, callback);
        }

        @Override
        public c.p.c.l_2 getFragment() {
            return ComponentHelpers.getFragmentOrNull(this);
        }

        @Override
        public c.s.h_2 getLifecycle() {
            return LifecycleProvider.getLifecycle(this);
        }

        @Override
        public Context getContext() {
            return ComponentHelpers.getContextOrDefault(this);
        }

        @Override
        public AppCompatActivity getActivity() {
            return ComponentHelpers.getAppCompatActivity(this);
        }

    };

}
