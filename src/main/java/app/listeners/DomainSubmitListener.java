/*
 * Handles the add-domain submit click by validating the hostname and optional IP from the
 * fragment's inputs, rejecting a domain already stored, gathering Wi-Fi SSID and BSSID when
 * location permission was granted, and inserting one row into the domain table. Each validation
 * failure sets an error on the offending field, focuses it and returns before anything is written.
 * A successful insert is followed by a log entry, a default interval preference under the new row
 * id, a notice, cleared text fields and an analytics event; a failed insert only shows a notice.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import snackbar.BarNotice;
import app.ui.DomainDatabase;
import app.ui.DomainRecord;
import app.validation.IpValidator;
import org.norritro.noip.MainActivity;
import org.norritro.noip.ui.adddomains.AddDomainFragment;

public final class DomainSubmitListener implements View.OnClickListener {
    public final AddDomainFragment fragment;
    public final TextInputEditText hostnameInput;
    public final TextInputEditText noteInput;
    public final CheckBox staticIpCheckBox;
    public final ArrayList accountIds;
    public final Spinner interfaceSpinner;
    public final CheckBox staticBssidCheckBox;
    public final CheckBox onlyWifiCheckBox;

    public DomainSubmitListener(AddDomainFragment fragment, TextInputEditText hostnameInput, TextInputEditText noteInput, CheckBox staticIpCheckBox, ArrayList accountIds, Spinner interfaceSpinner, CheckBox staticBssidCheckBox, CheckBox onlyWifiCheckBox) {
        this.fragment = fragment;
        this.hostnameInput = hostnameInput;
        this.noteInput = noteInput;
        this.staticIpCheckBox = staticIpCheckBox;
        this.accountIds = accountIds;
        this.interfaceSpinner = interfaceSpinner;
        this.staticBssidCheckBox = staticBssidCheckBox;
        this.onlyWifiCheckBox = onlyWifiCheckBox;
    }

    @Override
    public void onClick(View view) {
        // On O and later the permission dialog is shown on every click, before any validation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AddDomainFragment.showLocationPermissionDialog(fragment.getContext());
        }
        // Hostname and IP are trimmed; the note is stored exactly as typed.
        String domain = hostnameInput.getText().toString().trim();
        // The IP is read from fragment.ipInput, not from a field held by this listener.
        String ip = fragment.ipInput.getText().toString().trim();
        String note = noteInput.getText().toString();
        // Emptiness is checked before the URL pattern, so each case gets its own message.
        if (domain.isEmpty()) {
            hostnameInput.setError("enter a domain");
            hostnameInput.requestFocus();
            return;
        }
        if (!Patterns.WEB_URL.matcher(domain).matches()) {
            hostnameInput.setError("domain is invalid");
            hostnameInput.requestFocus();
            return;
        }
        // IPv6 entries are stored with a marker prefix on the domain
        if ((fragment.ipType).equals("ipv6")) {
            // The prefix is added before the duplicate check and the insert, so in ipv6 mode
            // "example.org" is checked and stored as "%ipv6%example.org" and does not clash with
            // the same name in ipv4 mode.
            domain = "%ipv6%" + domain;
        }
        IpValidator ipValidator = IpValidator.INSTANCE;
        // This check reads the untrimmed text, so a field of only spaces passes it and reaches the
        // validator as an empty string.
        if (staticIpCheckBox.isChecked() && fragment.ipInput.getText().toString().isEmpty()) {
            fragment.ipInput.setError("enter a IP");
            fragment.ipInput.requestFocus();
            return;
        }
        // The IP is validated when the static box is checked or any IP was typed; with the box
        // unchecked and the field empty, validation is skipped and an empty ip is stored.
        if (staticIpCheckBox.isChecked() || !ip.isEmpty()) {
            if (fragment.ipType.equals("ipv6")) {
                if (!ipValidator.isValidIpv6(ip)) {
                    fragment.ipInput.setError("Ipv6 is invalid");
                    fragment.ipInput.requestFocus();
                    return;
                }
            } else {
                if (!ipValidator.isValidIpv4(ip)) {
                    fragment.ipInput.setError("Ipv4 is invalid");
                    fragment.ipInput.requestFocus();
                    return;
                }
            }
        }
        DomainDatabase domainDatabase = new DomainDatabase(fragment.getActivity());
        // Any existing row matching the possibly prefixed domain blocks the insert.
        long matchCount = domainDatabase.countDomainMatches(domain);
        if (matchCount > 0) {
            hostnameInput.setError("This domain already exists");
            hostnameInput.requestFocus();
            return;
        }
        // Wi-Fi details are read only when the shared permission flag is set; otherwise a default
        // DomainRecord is used.
        DomainRecord domainRecord = AddDomainFragment.locationPermissionGranted ? AddDomainFragment.getWifiDetails(fragment.requireActivity()) : new DomainRecord();
        String ssid = domainRecord.ssid;
        String bssid = domainRecord.bssid;
        int position = interfaceSpinner.getSelectedItemPosition();
        // accountIds must line up index for index with the spinner entries; with no selection the
        // position is -1 and get throws.
        String userid = ((DomainRecord) accountIds.get(position)).userId;
        // Empty SSID or BSSID values are stored as "Undefined".
        if (ssid.isEmpty()) {
            ssid = "Undefined";
        }
        if (bssid.isEmpty()) {
            bssid = "Undefined";
        }
        // Checkbox states are stored as the strings "true" and "false".
        String staticIp = staticIpCheckBox.isChecked() ? "true" : "false";
        String staticBssid = staticBssidCheckBox.isChecked() ? "true" : "false";
        String onlyWifi = onlyWifiCheckBox.isChecked() ? "true" : "false";
        // fastsync copies staticBssid only on Q and later when it is "true"; with the box checked
        // on P it is still "false".
        String fastSync = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Boolean.parseBoolean(staticBssid) ? staticBssid : "false";
        DomainDatabase domainDatabase2 = new DomainDatabase(fragment.getActivity());
        String dateTime = AddDomainFragment.currentTimestamp(fragment.getActivity());
        ContentValues contentValues = new ContentValues();
        contentValues.put("userid", userid);
        contentValues.put("domain", domain);
        contentValues.put("ip", ip);
        contentValues.put("update_time", dateTime);
        contentValues.put("lastinfo", "");
        contentValues.put("staticip", staticIp);
        contentValues.put("staticbssid", staticBssid);
        contentValues.put("bssid", bssid);
        contentValues.put("ssid", ssid);
        contentValues.put("onlywifi", onlyWifi);
        contentValues.put("fastsync", fastSync);
        // New rows start unfavourited with interval 1; a separate interval preference of 60 is
        // written only after a successful insert.
        contentValues.put("favorited", "0");
        contentValues.put("note", note);
        contentValues.put("interval", 1);
        SQLiteDatabase database = domainDatabase2.getReadableDatabase();
        // rowId stays -1 when insert returns -1 or throws a constraint exception, which leads to
        // the failure notice below.
        long rowId = -1L;
        try {
            rowId = database.insert("domain", null, contentValues);
            database.close();
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        Activity activity = fragment.getActivity();
        boolean adEnabled = MainActivity.adEnabled;
        // The soft keyboard is hidden only if some view in the activity has focus.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        if (rowId > -1L) {
            // The log entry is keyed by the new row id as a string.
            domainDatabase2.insertLog(String.valueOf(rowId), "added", ip, "hostname added", AddDomainFragment.currentTimestamp(fragment.getActivity()));
            fragment.intervalPreferences.edit().putInt(String.valueOf(rowId), 60).apply();
            BarNotice.make(null, fragment.getView(), "Saved successfully")
                    .show();
            // Only hostname and note are cleared; the IP input keeps its text.
            fragment.binding.hostnameInput.setText("");
            fragment.binding.noteInput.setText("");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("item_id", String.valueOf(fragment.binding.accountSpinner.getSelectedItemPosition()));
            // item_name is the spinner text before its first colon, so "acct:home" gives "acct";
            // text with no colon is used whole.
            bundle.putString("item_name", fragment.binding.accountSpinner.getSelectedItem().toString().split(":")[0]);
            firebaseAnalytics.logEvent("select_content", bundle);
        } else {
            BarNotice.make(null, fragment.getView(), "failed to save data")
                    .show();
        }
        // Reached only past validation, so errors left from earlier attempts are cleared whether
        // or not the insert succeeded.
        hostnameInput.setError(null);
        fragment.ipInput.setError(null);
    }
}
