/*
 * Reacts to ad load events for one of two hosts, chosen by kind. Kind 0 holds a MainActivity and,
 * on load, sets its ad view as the exit dialog's content. Any other kind holds a HomeFragment
 * whose ad container gets the ad on load, or a fallback text view on failure. The click, close and
 * open callbacks and the private helpers do nothing.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.norritro.noip.MainActivity;
import org.norritro.noip.ui.home.HomeFragment;

public final class HomeAdListener extends b2.c_2{
    public final int kind;
    /**
     * A MainActivity for kind 0 and a HomeFragment for any other kind; each callback casts it
     * without checking.
     */
    public final Object host;

    public HomeAdListener(Object host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    private final void reserveSlot() {
    }
    private final void releaseSlot() {
    }
    private final void pauseAds() {
    }
    private final void resumeAds() {
    }
    private final void logAdError(b2.l_2 error) {
    }
    private final void cancelRefresh() {
    }
    private final void scheduleRefresh() {
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
    }

    @Override
    public final void onAdClosed() {
        int kind = this.kind;
    }

    @Override
    public final void onAdFailedToLoad(b2.l_2 error) {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 ignores failures, so the exit dialog keeps whatever view it already had.
            case 0: {
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) host;
                // The fallback view is added once; a second failure finds it already in place.
                if (fragment.emptyTextView.getParent() == null) fragment.adContainer.addView(fragment.emptyTextView);

                // The text in error.b is written to the log under the AdsError tag.
                String reason = error.b;
                Log.i("AdsError", reason);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) host;
                // Requires the activity's exitDialog and adView to be set before the ad loads;
                // otherwise this line fails on a null.
                androidx.appcompat.app.AlertDialog dialog = activity.exitDialog;
                AdView adView = activity.adView;
                dialog.setView(adView);
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) host;
                // INVISIBLE rather than GONE, so the placeholder keeps its layout space.
                fragment.progressBar.setVisibility(View.INVISIBLE);
                // Android throws when a view that already has a parent is added, so the ad view is
                // added only on the first load.
                if (fragment.adView.getParent() == null) fragment.adContainer.addView(fragment.adView);
                break;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        int kind = this.kind;
    }
}
