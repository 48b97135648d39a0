package userform;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the add-account form: the messages its status line shows. */
public final class AddUserViewModel extends ViewModel {
    /**
     * Keeps its last message, and a new observer receives it at once.
     */
    public final MutableLiveData<String> errors = new MutableLiveData<>();
}
