package org.norritro.noip.ui.adduser;

import app.ui.ActionClickListener;

import userform.AddUserViewModel;
import userform.ErrorObserver;
import userform.SpinnerSelectionListener;

import userlayout.FragmentAddUserBinding;

import domainform.ButtonClickListener;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputEditText;

import S4.d_2;

import i.f_2;

import l0.O_2;
import l0.q_2;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

public class AddUserFragment extends q_2 {
    public FragmentAddUserBinding binding;
    public AddUserViewModel viewModel;
    public final String usernameOrEmailError = "Enter username or e-mail";
    public final String passwordError = "Enter password";
    public final String usernameError = "Enter username";
    public final String emailError = "Enter e-mail";
    public final String tokenError = "Enter token authentication";

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        // The view model comes from the fragment's own store, so it outlives view recreation while
        // this fragment lives.
        viewModel = (AddUserViewModel) new d_2(this).p(AddUserViewModel.class);
        binding = FragmentAddUserBinding.inflate(inflater, container, false);
        // Needed for links inside the info text to respond to taps.
        binding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
        TextInputEditText userInput = binding.usernameInput;
        String[] domains = n().getStringArray(R.array.no_ip_domains);

        f_2 activity = i();
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, domains);
        binding.domainSpinner.setAdapter(spinnerAdapter);
        binding.cancelButton.setOnClickListener(new ButtonClickListener(1));
        binding.submitButton.setOnClickListener(new ActionClickListener(this, userInput
                , binding.passwordInput));
        // The view lifecycle owner only exists while the view is created.
        O_2 viewLifecycleOwner = this.n0;
        // Observing errors with the view lifecycle owner stops updates when the view is destroyed,
        // so the observer never writes into a stale statusText.
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        viewModel.errors.d(viewLifecycleOwner, new ErrorObserver(binding.statusText, 0));
        binding.domainSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        MainActivity.showInterstitial(i());
        return binding.getRoot();
    }

    @Override
    public final void z() {
        c0 = true;
        // Cleared after view destruction; the binding must not be used once this runs.
        binding = null;
    }
}
