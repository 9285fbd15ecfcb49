/*
 * Finds or creates a d0 view model in the owner's store, keyed by the model's class.
 */
package app.lifecycle2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public class ViewModelResolver {

    // Same lookup as the lifecycle ViewModelProvider, using the owner's default factory.
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner vmStoreOwner, Class<T> viewModelType) {
        // The owner must also be a g_2, because the factory comes from T() after a cast; any other
        // owner throws ClassCastException.
        ViewModelStore viewModelStore = vmStoreOwner.getViewModelStore();
        ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) vmStoreOwner).getDefaultViewModelProviderFactory();
        String canonicalName = viewModelType.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Example: for a class with canonical name com.x.Foo, the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo", so each class gets one slot
        // per store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // The lifecycle library keeps its store map and keyed factories to itself, so the lookup
        // and the replacement of a model of another type go through its ViewModelProvider.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, viewModelType);
        return (T) viewModel;
    }
}
