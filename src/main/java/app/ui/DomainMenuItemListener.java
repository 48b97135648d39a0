/*
 * Handles item clicks on the domain popup menu for one row of the adapter. The item id chooses the
 * action. Note, IP and hostname open the adapter's edit dialog with the current value, interval
 * opens the interval dialog, and delete asks for confirmation. BSSID first checks location
 * permission and then prefills the dialog from the current Wi-Fi network.
 */
package app.ui;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import org.norritro.noip.R;

public final class DomainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final DomainExpandableAdapter adapter;
    public final int groupPosition;
    public final int childPosition;

    public DomainMenuItemListener(DomainExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DomainExpandableAdapter domainExpandableAdapter = adapter;
        // The result is discarded; the call only makes a null adapter fail early.
        domainExpandableAdapter.getClass();

        // An unknown id returns false, so the click is not marked as handled. Every matched id
        // returns true.
        int itemId = item.getItemId();

        if (itemId != R.id.menu_bssid) {    // BSSID
            if (itemId != R.id.menu_delete) {    // Delete
                if (itemId != R.id.menu_hostname) {    // Hostname
                    if (itemId != R.id.menu_interval) {    // Interval
                        if (itemId != R.id.menu_ip) {    // IP
                            if (itemId != R.id.menu_note) {    // Note
                                return false;
                            } else {
                                // The stored note is the starting text, and the record at this
                                // position goes with it.
                                domainExpandableAdapter.showEditDialog ("Note", "note", groupPosition, childPosition, domainExpandableAdapter.getChild (groupPosition, childPosition).note, domainExpandableAdapter.getChild (groupPosition, childPosition));
                                return true;
                            }
                        } else {
                            // The current stored IP is the starting text, passed under the field
                            // key "ip".
                            domainExpandableAdapter.showEditDialog ("IP", "ip", groupPosition, childPosition, domainExpandableAdapter.getChild (groupPosition, childPosition).ip, domainExpandableAdapter.getChild (groupPosition, childPosition));
                            return true;
                        }
                    } else {
                        // Passes the adapter's shared toggleButton, the same one the row's click
                        // listener passes.
                        domainExpandableAdapter.showIntervalDialog (groupPosition, childPosition, domainExpandableAdapter.toggleButton);
                        return true;
                    }
                } else {
                    // The "%ipv6%" marker is removed so only the bare name is shown; for
                    // "%ipv6%example.org" the dialog starts with "example.org". The title says
                    // "hostname", but the field key passed is "domain".
                    domainExpandableAdapter.showEditDialog ("hostname", "domain", groupPosition, childPosition, domainExpandableAdapter.getChild (groupPosition, childPosition).hostname.replace ("%ipv6%", ""), domainExpandableAdapter.getChild (groupPosition, childPosition));
                    return true;
                }
            } else {
                DomainDatabase domainStore = domainExpandableAdapter.domainStore;
                DomainRecord domainRecord = domainExpandableAdapter.getChild(groupPosition, childPosition);

                // Deletion is handed to confirmDelete together with the adapter's store and the
                // record at this position.
                domainExpandableAdapter.confirmDelete(domainStore, domainRecord, groupPosition, childPosition);

                return true;
            }
        } else {
            Context context = domainExpandableAdapter.context;
            int sdkInt = android.os.Build.VERSION.SDK_INT;

            // Same permission order as in the save handler: the dialog is shown first from API 26,
            // then the flag is refreshed, with coarse location for API 27 and 28 and fine location
            // from API 29.
            if (sdkInt >= android.os.Build.VERSION_CODES.O) {
                org.norritro.noip.ui.adddomains.AddDomainFragment.showLocationPermissionDialog(context);
            }

            if (sdkInt >= android.os.Build.VERSION_CODES.O_MR1 && sdkInt < android.os.Build.VERSION_CODES.Q) {
                org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted = org.norritro.noip.ui.adddomains.AddDomainFragment.hasPermissions(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            } else if (sdkInt >= android.os.Build.VERSION_CODES.Q) {
                org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted = org.norritro.noip.ui.adddomains.AddDomainFragment.hasPermissions(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // On API 25 and lower the flag is not refreshed here, so its last stored value
            // decides. Without permission the click is still reported as handled, but no dialog
            // opens.
            if (!org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted) {
                android.widget.Toast.makeText(context, "App needs location permission to display WI-FI network BSSID", android.widget.Toast.LENGTH_LONG).show();

                return true;
            } else {
                // The starting text is the BSSID of the Wi-Fi network connected now, not the BSSID
                // stored on the record.
                domainExpandableAdapter.showEditDialog ("BSSD", "bssid", groupPosition, childPosition, org.norritro.noip.ui.adddomains.AddDomainFragment.getWifiDetails(context).bssid, domainExpandableAdapter.getChild (groupPosition, childPosition));
                return true;
            }
        }
    }
}
