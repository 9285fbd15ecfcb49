/*
 * Finds or creates a d0 view model in the owner's store, keyed by the model's class.
 */
package app.lifecycle2;

import c.s.d0;
import c.s.e0;
import c.s.f0;
import c.s.g0;
import c.s.g_2;

public class ViewModelResolver {

    // Same lookup as the lifecycle ViewModelProvider, using the owner's default factory.
    @SuppressWarnings("unchecked")
    public <T extends d0> T getViewModel(g0 vmStoreOwner, Class<T> viewModelType) {
        // The owner must also be a g_2, because the factory comes from T() after a cast; any other
        // owner throws ClassCastException.
        f0 viewModelStore = vmStoreOwner.r0();
        e0.b_2 factory = ((g_2) vmStoreOwner).T();
        String canonicalName = viewModelType.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Example: for a class with canonical name com.x.Foo, the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo", so each class gets one slot
        // per store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        d0 viewModel = viewModelStore.a.get(key);
        // A stored model of the right type is reused, and an e_2 factory gets it through b. A
        // missing entry (null) or one of another type falls to the else branch.
        if (viewModelType.isInstance(viewModel)) {
            if (factory instanceof e0.e_2) {
                ((e0.e_2) factory).b(viewModel);
            }
        } else {
            viewModel = factory instanceof e0.c_2 ? ((e0.c_2) factory).c(key, viewModelType) : factory.a(viewModelType);
            // The new model replaces the old entry. The displaced model, if there is one, gets o1
            // so it is not left orphaned.
            d0 previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                previous.o1();
            }
        }
        return (T) viewModel;
    }
}
