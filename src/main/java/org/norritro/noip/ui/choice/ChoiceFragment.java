/*
 * Inflates the choice screen and gives its two buttons separate ButtonClickListener instances that
 * differ only in the integer passed (2 for the domain button, 3 for the no-domain button), then
 * obtains a ChoiceViewModel once the activity is created.
 */
package org.norritro.noip.ui.choice;

import app.listeners.ButtonClickListener;

import androidx.lifecycle.ViewModelProvider;

import choicesupport.ChoiceViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import org.norritro.noip.R;

public class ChoiceFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View root = inflater.inflate(R.layout.fragment_choice, container, false);
       Button buttonOne = root.findViewById(R.id.button_noip_domain);
       Button buttonTwo = root.findViewById(R.id.button_no_domain);
       buttonOne.setOnClickListener(new ButtonClickListener(2));
       buttonTwo.setOnClickListener(new ButtonClickListener(3));
       return root;
   }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the ChoiceViewModel to this fragment, so the same
        // instance comes back across configuration changes until the fragment is finally
        // destroyed.
        ChoiceViewModel viewModel = new ViewModelProvider(this).get(ChoiceViewModel.class);
    }
}
