/*
 * Base view model with a state LiveData of type VS and a single-observer events stream of type VE.
 */
package app.mergeddata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.SingleObserverLiveData;

public abstract class BaseViewModel<VS, VE> extends ViewModel {

    /**
     * Not set here, so it stays null until something assigns it.
     */
    public MutableLiveData<VS> state;
    public final SingleObserverLiveData<VE> events = new SingleObserverLiveData<>();
}
