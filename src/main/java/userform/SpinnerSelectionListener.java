/*
 * Runs on each provider choice. It starts from the plain username and password hints and swaps in
 * the one that the chosen provider needs.
 */
package userform;

import android.view.View;
import android.widget.AdapterView;

import org.norritro.noip.ui.adduser.AddUserFragment;

/** Sets the add-account form's field hints to what the chosen provider asks for. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddUserFragment fragment;
    public final int kind;

    public SpinnerSelectionListener(AddUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String user = fragment.usernameError;
        String secret = fragment.passwordError;
        // For example, "Dynv6" keeps the username hint at usernameError and sets the password hint
        // to tokenError. A name with no case, or a null item read as "null", keeps both default
        // hints.
        switch (String.valueOf(parent.getItemAtPosition(position))) {
            case "Noip":
                user = fragment.usernameOrEmailError;
                break;
            case "Ydns":
                user = fragment.emailError;
                break;
            case "DuckDns":
            case "Dynv6":
                secret = fragment.tokenError;
                break;
            default:
                break;
        }
        fragment.binding.usernameLayout.setHint(user);
        fragment.binding.passwordLayout.setHint(secret);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
