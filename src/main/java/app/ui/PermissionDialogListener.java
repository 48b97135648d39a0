/*
 * Handles a dialog button for an activity. Kind 0 records in MainActivity's prefs that the
 * disclosure should not be shown again. Any other kind asks for the location permission that fits
 * the device's API level.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import org.norritro.noip.MainActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Activity activity;

    public PermissionDialogListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Kind 0 needs the activity to be a MainActivity, because it casts without checking.
            case 0: ((MainActivity) this.activity).prefs.edit().putBoolean("showDisclosure", false).apply(); return;
            default:{  int sdkInt = Build.VERSION.SDK_INT;
                Activity target = this.activity;

            /* request coarse location for SDK 27 and 28, fine location from SDK 29 */
                if (sdkInt >= Build.VERSION_CODES.O_MR1 && sdkInt < Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(target, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(target, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                }
                // Below API 27 no request is made, and results from either request arrive with
                // request code 123.
                return;

            }

        }
    }
}
