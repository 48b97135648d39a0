/*
 * One click listener type whose destination code chooses where the clicked view's NavController
 * navigates: the about screen, the donation screen, or the IP browse screen with a type argument.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.navigation.Utils;
import org.norritro.noip.R;

public final class ButtonClickListener implements View.OnClickListener {
    public final int destination;

    public ButtonClickListener(int destination) {
        this.destination = destination;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        // 0 opens about, 1 opens donation and 2 opens IP browsing with type ipv4; every other
        // value, such as 3 or -1, opens IP browsing with type ipv6. No navigation options are
        // passed.
        switch (destination) {
            case 0:
                Utils.findNavController(view).navigate(R.id.aboutFragment, null, null);
                break;
            case 1:
                Utils.findNavController(view).navigate(R.id.donationFragment, null, null);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("type", "ipv4");
                Utils.findNavController(view).navigate(R.id.browseIPFragment, bundle, null);
                break;
            default:
                bundle = new Bundle();
                bundle.putString("type", "ipv6");
                Utils.findNavController(view).navigate(R.id.browseIPFragment, bundle, null);
                break;
        }
    }
}
