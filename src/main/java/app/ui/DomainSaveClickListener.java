/*
 * Saves one edited field of a domain row from an edit dialog. A click first checks the input for
 * its field: it must not be empty, a bssid must be a MAC address, a domain must have URL shape and
 * be new, and an ip must be IPv4 or IPv6 depending on the record's marker. It then reloads the
 * adapter's child list for the group and writes the change to that list and to the store; ip,
 * domain and bssid also restart the domain. The click ends with a "saved" or "no change" notice
 * and closes the dialog. An IndexOutOfBoundsException instead shows a toast, is reported, and
 * closes the dialog.
 */
package app.ui;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import java.util.Collections;
import java.util.Map;

import org.norritro.noip.WorkUpdateDomain;

import app.validation.IpValidator;

/**
    Updates domain entry based on range of inputs.
*/
public final class DomainSaveClickListener implements View.OnClickListener {
    public final DomainExpandableAdapter adapter;
    public final EditText input;
    public final DomainRecord entry;
    public final String field;
    public final int groupPosition;
    public final int childPosition;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Stays true unless the new value equals the stored one. It is reset to true at the end of
     * each completed click, so the next attempt starts fresh.
     */
    public boolean saved = true;

    public DomainSaveClickListener(
        DomainExpandableAdapter adapter,
        EditText input,
        DomainRecord entry,
        String field,
        int groupPosition,
        int childPosition,
        androidx.appcompat.app.AlertDialog dialog
    ) {
        this.adapter = adapter;
        this.input = input;
        this.entry = entry;
        this.field = field;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only fully empty text is rejected here. Spaces pass this check, and a note keeps them as
        // typed.
        if (input.getText().toString().isEmpty()) {
            input.setError("is empty");
            return;
        }
        String hostname = input.getText().toString();
        // A record marked "%ipv6%" keeps the marker in front of the new hostname, so editing
        // "%ipv6%a.org" to "b.org" stores "%ipv6%b.org".
        if ((entry.hostname).contains("%ipv6%")) {
            hostname = "%ipv6%" + hostname;
        }
        // The format checks read the raw text from the input, not hostname. For a domain, this means the
        // URL pattern is tested without the %ipv6% prefix.
        if (field.equals("bssid") && !WorkUpdateDomain.isMacAddress(input.getText().toString())) {
            input.setError("invalid mac address");
            return;
        }
        if (field.equals("domain") && !Patterns.WEB_URL.matcher(input.getText().toString()).matches()) {
            input.setError("invalid hostname");
            return;
        }
        if (field.equals("domain")) {
            // The duplicate check uses hostname, which may carry the marker. The same hostname can
            // therefore exist once as an IPv4 entry and once as an IPv6 entry.
            if (adapter.domainStore.countDomainMatches(hostname) > 0) {
                input.setError("domain already exists");
                return;
            }
        }
        IpValidator validator = IpValidator.INSTANCE;
        // The record's marker, not the input, decides which IP version is expected.
        if (field.equals("ip")) {
            if (entry.hostname.contains("%ipv6%")) {
                if (!validator.isIpv6(input.getText().toString())) {
                    input.setError("invalid ipv6");
                    return;
                }
            } else {
                if (!validator.isIpv4(input.getText().toString())) {
                    input.setError("invalid ipv4");
                    return;
                }
            }
        }
        // Reached only when every check for this field has passed.
        input.setError(null);
        try {
            String newValue = input.getText().toString();
            // The constructor's caller passes child then group, so childPosition holds the group.
            adapter.childLists = org.norritro.noip.ui.domains.DomainsListFragment.domainsByGroup.get(adapter.groups.get(childPosition));
            // Each case that has a stored value compares the new value with it. A match sets saved
            // to false and writes nothing.
            switch (field) {
                case "ip":
                    if (newValue.equals(entry.ip)) {
                        saved = false;
                    } else {
                        // The in-memory list, the store, the static-IP setting and a log row are
                        // all updated before the domain restarts with the new address.
                        adapter.childLists.get(groupPosition).ip = newValue;
                        adapter.domainStore.updateDomainField(entry.id, "ip", newValue);
                        adapter.setStaticIp(true, entry.id, childPosition, groupPosition);
                        adapter.domainStore.insertLog(
                            entry.id,
                            "static ip",
                            newValue,
                            "static ip enable",
                            org.norritro.noip.ui.adddomains.AddDomainFragment.currentTimestamp(adapter.context)
                        );
                        adapter.startDomain(entry, childPosition, groupPosition);
                    }
                    break;
                case "domain":
                    // A hostname has no unchanged-value check here: once it passes validation it
                    // is always written and the domain restarted.
                    adapter.childLists.get(groupPosition).hostname = hostname;
                    adapter.domainStore.updateDomainField(entry.id, "domain", hostname);
                    adapter.startDomain(entry, childPosition, groupPosition);
                    break;
                case "note":
                    if (newValue.equals(entry.note)) {
                        saved = false;
                    } else {
                        // A note does not restart the domain. The list is put back into the shared
                        // map, and the adapter is told to redraw.
                        adapter.childLists.get(groupPosition).note = newValue;
                        adapter.domainStore.updateDomainField(entry.id, "note", newValue);
                        org.norritro.noip.ui.domains.DomainsListFragment.domainsByGroup.put(
                            adapter.groups.get(childPosition),
                            adapter.childLists
                        );
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case "bssid":
                    // From API 26 onward, the location dialog is shown before the BSSID is saved.
                    // The permission flag is then refreshed, using coarse location for API 27 and
                    // 28 and fine location from API 29 on.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        org.norritro.noip.ui.adddomains.AddDomainFragment.showLocationPermissionDialog(adapter.context);
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                        org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted =
                            org.norritro.noip.ui.adddomains.AddDomainFragment.hasPermissions(adapter.context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted =
                            org.norritro.noip.ui.adddomains.AddDomainFragment.hasPermissions(adapter.context, android.Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    if (newValue.equals(entry.bssid)) {
                        saved = false;
                    } else {
                        // The SSID saved with it is the current Wi-Fi network's SSID, read at save
                        // time.
                        adapter.childLists.get(groupPosition).bssid = newValue;
                        adapter.domainStore.updateDomainField(entry.id, "bssid", newValue);
                        adapter.domainStore.updateDomainField(
                            entry.id,
                            "ssid",
                            org.norritro.noip.ui.adddomains.AddDomainFragment.getWifiDetails(adapter.context).ssid
                        );
                        adapter.startDomain(entry, childPosition, groupPosition);
                    }
                    break;
            }
        } catch (IndexOutOfBoundsException e) {
            // On an out-of-range position, a toast appears and the exception is passed with an
            // empty map to the component fetched from FirebaseApp, which throws
            // NullPointerException when that component is missing. The dialog then closes, and
            // saved is not reset.
            android.widget.Toast.makeText(adapter.context, "An error has occurred. Try again.", android.widget.Toast.LENGTH_LONG).show();
            l4.b_2 crashlytics = (l4.b_2) com.google.firebase.FirebaseApp.getInstance().get(l4.b_2.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            Map map = Collections.emptyMap();
            p4.r_2 core = crashlytics.a;
            core.o.a.a(new V0.e_2(core, e, map, 7));
            dialog.dismiss();
            return;
        }
        try {
            // The notice is anchored to the adapter's last child view with no activity. If
            // building it throws IllegalArgumentException, the same text appears as a toast
            // instead. notifyDataSetChanged runs only on the saved path, and it is skipped if the
            // notice throws first.
            if (saved) {
                snackbar.BarNotice.make(null, adapter.lastChildView, "saved").show();
                adapter.notifyDataSetChanged();
            } else {
                snackbar.BarNotice.make(null, adapter.lastChildView, "no change").show();
            }
        } catch(IllegalArgumentException e) {
            if (saved) {
                (android.widget.Toast.makeText(adapter.context, "saved", android.widget.Toast.LENGTH_LONG)).show();
            } else {
                (android.widget.Toast.makeText(adapter.context, "no change", android.widget.Toast.LENGTH_LONG)).show();
            }
            e.printStackTrace();
        }
        dialog.dismiss();
        saved = true;
    }
}
