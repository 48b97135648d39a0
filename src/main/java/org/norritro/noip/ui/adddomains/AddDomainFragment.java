/*
 * Builds the screen for adding a domain record and provides static helpers for WiFi details,
 * location permission and timestamps. onCreateView reads the requested IP type from the fragment
 * arguments and loads stored entries from DomainDatabase. If there are entries, it shows the full
 * form and starts an IpLookupTask on this fragment; if not, it hides the form and leaves the
 * lookup button and hints. The public ipInput, progressBar, ipType and intervalPreferences fields
 * are set during onCreateView, and the task and listeners receive this fragment as a reference.
 * onStop cancels a running lookup and onDestroyView drops the binding.
 */
package org.norritro.noip.ui.adddomains;

import app.ui.BackClickListener;
import app.ui.DomainRecord;
import app.ui.DomainDatabase;
import app.ui.PermissionDialogListener;

import domainlayout.AddDomainBinding;

import app.listeners.AddDomainViewModel;
import app.listeners.ButtonClickListener;
import app.listeners.CheckboxListener;
import app.listeners.DomainSubmitListener;
import app.listeners.IpLookupTask;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

public class AddDomainFragment extends Fragment {

    public AddDomainBinding binding;
    public TextInputEditText ipInput;
    public ProgressBar progressBar;
    public IpLookupTask lookupTask;
    public String ipType;
    /**
     * Static, so the last result computed by isLocationPermissionGranted is shared by every
     * instance and by the static helpers.
     */
    public static boolean locationPermissionGranted = false;
    public SharedPreferences intervalPreferences;

    /**
     * Reads the location permission that WiFi SSID/BSSID access needs on this SDK level: coarse
     * location from O_MR1 up to (not including) Q, fine location from Q on. Below O_MR1 neither
     * branch runs, so the cached static flag is returned unchanged, false unless set by an earlier
     * call.
     */
    public static boolean isLocationPermissionGranted(Context context) {
        // The context must be an Activity or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            locationPermissionGranted = hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationPermissionGranted = hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return locationPermissionGranted;
    }

    /** Whether the device's location setting is on, which WiFi BSSID reads also need. */
    public static boolean isLocationEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Returns a new DomainRecord with ssid and bssid filled only when the WiFi network reports
     * connected, WifiManager returns connection info and the SSID is not empty. Otherwise both
     * fields keep the values DomainRecord starts with.
     */
    public static DomainRecord getWifiDetails(Context context) {
        DomainRecord domainRecord = new DomainRecord();
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork.isConnected()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                if (!info.getSSID().equals("")) {
                    if (info.getSSID() != null)
                        domainRecord.ssid = info.getSSID();
                    if (info.getBSSID() != null)
                        domainRecord.bssid = info.getBSSID();
                }
            }
        }

        return domainRecord;
    }

    /**
     * Combines the short localized date with the current time as 24-hour HH:mm, using the locale
     * of the current configuration. The hour and minute come from the formatter's own calendar,
     * which format sets to the instant just formatted, so they match the date. At 9:05, h is "9"
     * and m is "5", which are padded to "09:05".
     */
    public static String currentTimestamp(Context context) {
        DateFormat instance;
        String date;
        // DateFormat.SHORT makes the date part numeric and locale-dependent.
        instance = DateFormat.getDateInstance(DateFormat.SHORT, context.getResources().getConfiguration().locale);
        date = instance.format(java.util.Calendar.getInstance().getTime());
        String h = String.valueOf(instance.getCalendar().get(Calendar.HOUR_OF_DAY));
        String m = String.valueOf(instance.getCalendar().get(Calendar.MINUTE));
        if (Integer.valueOf(h) < 10) h = "0" + h;
        if (Integer.valueOf(m) < 10) m = "0" + m;
        return date + " " + h + ":" + m;
    }

    /**
     * Returns true only if every listed permission is granted, stopping at the first one that is
     * not. A null context or an empty list yields true without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the dialog only when isLocationPermissionGranted reports false, and that call also
     * refreshes the static flag. The dialog cannot be cancelled, so the user must choose a button.
     * Ok hands the activity and the value 1 to PermissionDialogListener, and No Thanks just closes
     * the dialog.
     */
    public static void showLocationPermissionDialog(Context context) {
        Activity activity = (Activity) context;
        if (!isLocationPermissionGranted(context)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Permission required!");
            builder.setMessage("Location permission is needed to show Wifi SSID and BSSID on Android " + Build.VERSION.RELEASE);
            builder.setPositiveButton("Ok", new PermissionDialogListener(activity, 1));
            builder.setNegativeButton("No Thanks", null);
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle callback as handled.
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (lookupTask != null) {
            // Cancels with interruption only while the task is running; a task still pending or
            // already finished is left as it is.
            if (lookupTask.getStatus() == AsyncTask.Status.RUNNING) {
                lookupTask.cancel(true);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AddDomainViewModel viewModel = new ViewModelProvider(this).get(AddDomainViewModel.class);
        binding = AddDomainBinding.inflate(inflater, container, false);
        // getArguments must be non-null here. Any type other than "ipv6", including a missing one
        // that defaults to "ipv4", gets the IPv4 labels below.
        ipType = getArguments().getString("type", "ipv4");
        Spinner domainSpinner = binding.domainSpinner;
        progressBar = binding.progressBar;
        ipInput = binding.domainInput;
        DomainDatabase db = new DomainDatabase(requireActivity());
        ArrayList<String> domains = db.getUsers();
        intervalPreferences = requireActivity().getSharedPreferences("interval", Context.MODE_PRIVATE);
        String ipLabelString = requireActivity().getString(R.string.label_my_ip);
        // With at least one stored entry the form is shown and a lookup starts at once; with none,
        // the form controls are hidden and only the lookup button and hints remain.
        boolean showDomainSpinner = domains.size() > 0;

        if (ipType.equals("ipv6")) {
            binding.ipTypeLabel.setText(ipLabelString + " " + "IPV6");
            binding.ipLayout.setHint("Your IPv6");
        } else {
            binding.ipTypeLabel.setText(ipLabelString + " " + "IPV4");
            binding.ipLayout.setHint("Your IPv4");
        }

        if (showDomainSpinner) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, domains);
            domainSpinner.setAdapter(spinnerAdapter);
            binding.lookupButton.setVisibility(View.GONE);
            binding.firstHint.setVisibility(View.GONE);
            binding.lastHint.setVisibility(View.GONE);

            // A new instance is created for each view because an AsyncTask executes only once. The
            // field keeps it so onStop can cancel it.
            lookupTask = new IpLookupTask(this);
            lookupTask.execute();

        } else {
            // INVISIBLE keeps these views' space in the layout, while GONE on the checkboxes and
            // buttons removes theirs.
            binding.ipLabel.setVisibility(View.INVISIBLE);
            binding.spinnerLabel.setVisibility(View.INVISIBLE);
            binding.ipLayout.setVisibility(View.INVISIBLE);
            binding.footerLabel.setVisibility(View.INVISIBLE);
            domainSpinner.setVisibility(View.INVISIBLE);
            binding.firstBox.setVisibility(View.GONE);
            binding.secondBox.setVisibility(View.GONE);
            binding.thirdBox.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
        }

        // Listeners are attached in both branches, even to views that were just hidden. The submit
        // listener receives the same domains list that backs the spinner.
        binding.thirdBox.setOnCheckedChangeListener(new CheckboxListener(binding.secondBox, 0));
        binding.firstBox.setOnCheckedChangeListener(new CheckboxListener(this, 1));
        binding.lookupButton.setOnClickListener(new ButtonClickListener(0));
        binding.cancelButton.setOnClickListener(new BackClickListener(this, 1));
        binding.submitButton.setOnClickListener(new DomainSubmitListener(this, binding.firstInput
                , binding.secondInput, binding.firstBox, domains, domainSpinner, binding.secondBox, binding.thirdBox));
        // Runs on every view creation, so each return to this screen asks MainActivity for an
        // interstitial again.
        MainActivity.showInterstitial((AppCompatActivity) requireActivity());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the fragment does not hold the destroyed view tree. Anything that
        // reads binding after this sees null until onCreateView runs again.
        binding = null;
    }
}
