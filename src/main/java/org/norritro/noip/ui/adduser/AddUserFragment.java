/*
 * Builds the form for adding an account: a domain spinner filled from a string array resource,
 * username and password inputs, and cancel and submit buttons. Submission goes through
 * ActionClickListener, which receives this fragment and both inputs. Errors published by
 * AddUserViewModel are observed against the view lifecycle and passed to an ErrorObserver built
 * with the status text view. The binding exists only from onCreateView to onDestroyView.
 */
package org.norritro.noip.ui.adduser;

import app.ui.ActionClickListener;

import userform.AddUserViewModel;
import userform.ErrorObserver;
import userform.SpinnerSelectionListener;

import userlayout.FragmentAddUserBinding;

import app.listeners.ButtonClickListener;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

public class AddUserFragment extends Fragment {
    public FragmentAddUserBinding binding;
    public AddUserViewModel viewModel;
    /**
     * Prompt texts that are public per-instance constants, so code given this fragment can read
     * them; this file itself never displays them.
     */
    public final String usernameOrEmailError = "Enter username or e-mail";
    public final String passwordError = "Enter password";
    public final String usernameError = "Enter username";
    public final String emailError = "Enter e-mail";
    public final String tokenError = "Enter token authentication";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model outlives a rebuilt view and the errors stream
        // keeps its last value across rebuilds.
        viewModel = new ViewModelProvider(this).get(AddUserViewModel.class);
        binding = FragmentAddUserBinding.inflate(inflater, container, false);
        // Makes links in the info text respond to taps.
        binding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
        String[] domains = getResources().getStringArray(R.array.no_ip_domains);

        FragmentActivity activity = requireActivity();
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, domains);
        binding.domainSpinner.setAdapter(spinnerAdapter);
        binding.cancelButton.setOnClickListener(new ButtonClickListener(1));
        binding.submitButton.setOnClickListener(new ActionClickListener(this, binding.usernameInput
                , binding.passwordInput));
        // The view lifecycle owner only exists while the view is created.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Observing with the view lifecycle stops delivery at onDestroyView and avoids adding a
        // second live observer when the view is rebuilt.
        viewModel.errors.observe(viewLifecycleOwner, new ErrorObserver(binding.statusText, 0));
        binding.domainSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        // Runs on every view creation, so each visit asks MainActivity for an interstitial again.
        MainActivity.showInterstitial((AppCompatActivity) requireActivity());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree; binding stays null until the next onCreateView.
        binding = null;
    }
}
