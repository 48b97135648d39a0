package app.listeners;

import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds no state. The constructor only passes "ADD HOSTNAME" to a new A_2 that it does not keep.
 */
public final class AddDomainViewModel extends ViewModel {
    public AddDomainViewModel() {
        new A_2().f("ADD HOSTNAME");
    }
}
