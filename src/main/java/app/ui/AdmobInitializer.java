/*
 * Logs each ads adapter's status from the initialization result, then builds a non-cancelable exit
 * confirmation dialog and, when ads are enabled, a banner AdView with a load request. Results are
 * not returned but written into the held MainActivity's exitDialog and adView fields. The method
 * creates the dialog but does not show it.
 */
package app.ui;

import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ads.BannerRequest;
import ads.BannerSize;
import adsinit.InitStatus;
import app.factory.MultiTypeHolder;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

public final class AdmobInitializer {

    public final MainActivity activity;

    public AdmobInitializer(MainActivity activity) {
        this.activity = activity;
    }

    public final void showExitDialog(InitStatus initData) {
        // Each adapter key and status is logged. An empty map logs nothing and does not stop the
        // dialog setup.
        for (Map.Entry entry : (Set<Map.Entry>) initData.getAdapterStatusMap().entrySet()) {
            Log.i(
                    "AdmobInitialization",
                    entry.getKey() + " " + entry.getValue()
            );
        }
        MainActivity act = activity;
        AlertDialog.Builder exitBuilder = new AlertDialog.Builder(act);
        exitBuilder.setTitle(act.getText(R.string.exit_header));
        exitBuilder.setIcon(R.mipmap.ic_exit_to_app_black_24dp);
        exitBuilder.setMessage("Close the application ?");
        // With cancelable false, back presses and outside touches cannot dismiss the dialog, so
        // only the two buttons close it.
        exitBuilder.setCancelable(false);
        // The codes 0 and 3 select which branch these listener classes run.
        exitBuilder.setPositiveButton("Close", new TargetDialogClickListener(act, 0));
        exitBuilder.setNegativeButton("Cancel", new DialogClickListener(3));
        act.exitDialog = exitBuilder.create();
        Window win = act.exitDialog.getWindow();
        // Fails fast with NullPointerException if the created dialog has no window, before
        // setGravity could be called on null.
        Objects.requireNonNull(win);
        win.setGravity(Gravity.CENTER);
        // adEnabled is static, so this check applies to every instance; when it is off, act.adView
        // is left unchanged.
        if (MainActivity.adEnabled) {
            BannerRequest adRequest = new BannerRequest(new MultiTypeHolder(5));
            act.adView = new AdView(act);
            act.adView.setAdUnitId(act.getString(R.string.Banner_id1));
            act.adView.setAdSize(BannerSize.BANNER);
            act.adView.b(adRequest);
            act.adView.setAdListener(new HomeAdListener(act, 0));
        }
    }
}
