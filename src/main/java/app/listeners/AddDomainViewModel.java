package app.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds no state. The constructor only sets "ADD HOSTNAME" on a new MutableLiveData it does not keep.
 */
public final class AddDomainViewModel extends ViewModel {
    public AddDomainViewModel() {
        new MutableLiveData<String>().setValue("ADD HOSTNAME");
    }
}
