/*
 * Inflates the add-account layout and finds each view once by id, keeping it in a final field that
 * stays fixed for the binding's life. getRoot returns the inflated root.
 */
package userlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.norritro.noip.R;

/** Views of the add-account form (layout fragment_add_account); spinner is domainSpinner. */
public final class FragmentAddUserBinding implements ViewBinding {
    public final View rootView;
    public final TextView infoText;
    public final Spinner domainSpinner;
    public final Spinner spinner;
    public final TextInputLayout usernameLayout;
    public final TextInputEditText usernameInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final Button cancelButton;
    public final Button submitButton;
    public final TextView statusText;

    /**
     * Private, so inflate is the only way to get a binding. A field is null when the layout has no
     * view with that id.
     */
    private FragmentAddUserBinding(View root) {
        rootView = root;
        infoText = root.findViewById(R.id.info_text);
        domainSpinner = root.findViewById(R.id.domain_spinner);
        // Reuses the spinner already found rather than searching again.
        spinner = domainSpinner;
        usernameLayout = root.findViewById(R.id.username_layout);
        usernameInput = root.findViewById(R.id.username_input);
        passwordLayout = root.findViewById(R.id.password_layout);
        passwordInput = root.findViewById(R.id.password_input);
        cancelButton = root.findViewById(R.id.cancel_button);
        submitButton = root.findViewById(R.id.submit_button);
        statusText = root.findViewById(R.id.status_text);
    }

    /**
     * Inflates without attaching and adds the root itself when asked, so the returned binding
     * always wraps the layout root. parent must be non-null when attachToParent is true.
     */
    public static FragmentAddUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentAddUserBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
