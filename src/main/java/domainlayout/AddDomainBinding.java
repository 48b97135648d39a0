/*
 * Inflates the add-hostname layout and looks up each view once by id, keeping it in a final field
 * that the form's listeners read. Some pairs of fields hold the same view object, so a change made
 * through one name shows through the other.
 */
package domainlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.norritro.noip.R;

/**
 * Views of the add-hostname form (layout fragment_add_domain). The listeners name some of them
 * differently: accountSpinner is domainSpinner, hostnameInput firstInput, noteInput secondInput
 * and ipInput domainInput.
 */
public final class AddDomainBinding implements ViewBinding {
    public final View rootView;
    public final TextView firstHint;
    public final TextView spinnerLabel;
    public final Spinner domainSpinner;
    public final Spinner accountSpinner;
    public final TextInputEditText firstInput;
    public final TextInputEditText hostnameInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText noteInput;
    public final TextView ipLabel;
    public final TextView ipTypeLabel;
    public final TextInputLayout ipLayout;
    public final TextInputEditText domainInput;
    public final TextInputEditText ipInput;
    public final ProgressBar progressBar;
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    public final Button cancelButton;
    public final Button submitButton;
    public final Button lookupButton;
    public final TextView lastHint;
    public final TextView footerLabel;

    /**
     * Private, so inflate is the only way to get a binding. Each findViewById returns null when
     * the layout has no view with that id.
     */
    private AddDomainBinding(View root) {
        rootView = root;
        firstHint = root.findViewById(R.id.first_hint);
        spinnerLabel = root.findViewById(R.id.spinner_label);
        domainSpinner = root.findViewById(R.id.domain_spinner);
        // An alias, not a second lookup: both fields hold the one spinner.
        accountSpinner = domainSpinner;
        firstInput = root.findViewById(R.id.first_input);
        hostnameInput = firstInput;
        secondInput = root.findViewById(R.id.second_input);
        noteInput = secondInput;
        ipLabel = root.findViewById(R.id.ip_label);
        ipTypeLabel = root.findViewById(R.id.ip_type_label);
        ipLayout = root.findViewById(R.id.ip_layout);
        domainInput = root.findViewById(R.id.domain_input);
        // The same object as domainInput, so setting text through either name changes the one
        // field.
        ipInput = domainInput;
        progressBar = root.findViewById(R.id.progress_bar);
        firstBox = root.findViewById(R.id.first_box);
        secondBox = root.findViewById(R.id.second_box);
        thirdBox = root.findViewById(R.id.third_box);
        cancelButton = root.findViewById(R.id.cancel_button);
        submitButton = root.findViewById(R.id.submit_button);
        lookupButton = root.findViewById(R.id.lookup_button);
        lastHint = root.findViewById(R.id.last_hint);
        footerLabel = root.findViewById(R.id.footer_label);
    }

    /**
     * Always inflates with attachToParent false and adds the root itself when asked. In that case
     * parent must be non-null; with false, parent only supplies layout parameters and may be null.
     */
    public static AddDomainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_domain, parent, false);
        // Adding here rather than through inflate keeps root as the returned view, because inflate
        // with attach set returns the parent instead.
        if (attachToParent) parent.addView(root);
        return new AddDomainBinding(root);
    }

    @Override
    public View getRoot() {
        // The inflated layout root, whether or not it was attached to the parent.
        return rootView;
    }
}
