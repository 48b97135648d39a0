/*
 * Reacts to a row's switches in the domain list, where action chooses the setting: 0 is static IP,
 * 1 is static BSSID, 2 is Wi-Fi only, and any other value is fast sync. Each case passes the new
 * state, the record and the captured positions to the adapter. The BSSID case is gated on location
 * permission, and fast sync is gated on notification permission from API 29. An
 * IndexOutOfBoundsException from a stale position is printed, and the change is otherwise dropped.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DomainExpandableAdapter adapter;
    public final DomainRecord entry;
    public final ChildPosition position;
    public final int action;

    public ToggleCheckedListener(DomainExpandableAdapter adapter, DomainRecord entry, ChildPosition position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.action) {
            case 0: {
                try {
                    DomainExpandableAdapter domainExpandableAdapter = adapter;
                    // Only the record id and the positions go to setStaticIp, and no permission
                    // check applies.
                    domainExpandableAdapter.setStaticIp(isChecked, entry.id, position.groupPosition, position.childPosition);
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    indexOutOfBoundsException.printStackTrace();
                }
                return;
            }
            case 1: {
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                try {
                    // From API 26 the permission dialog is shown first. With location services
                    // off, the setting is stored as false before the permission check runs.
                    if (sdkInt >= android.os.Build.VERSION_CODES.O) {
                        org.norritro.noip.ui.adddomains.AddDomainFragment.showLocationPermissionDialog(adapter.context);
                        if (!org.norritro.noip.ui.adddomains.AddDomainFragment.isLocationEnabled(adapter.context)) {
                            adapter.setStaticBssid(
                                entry,
                                false,
                                position.groupPosition,
                                position.childPosition
                            );
                        }
                    } else {
                        // Below API 26 the state is stored at once. The flag check below still
                        // runs, using the flag's last value.
                        adapter.setStaticBssid(
                            entry,
                            isChecked,
                            position.groupPosition,
                            position.childPosition
                        );
                    }
                    // sdkInt > O covers API 27 and 28, the same coarse-location range used by the
                    // menu and save handlers. API 26 skips the refresh.
                    if (sdkInt > android.os.Build.VERSION_CODES.O && sdkInt < android.os.Build.VERSION_CODES.Q) {
                        org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted =
                            org.norritro.noip.ui.adddomains.AddDomainFragment.hasPermissions(adapter.context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    } else if (sdkInt >= android.os.Build.VERSION_CODES.Q) {
                        org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted =
                            org.norritro.noip.ui.adddomains.AddDomainFragment.hasPermissions(adapter.context, android.Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    // Without permission the switch is unchecked, and setChecked fires this
                    // listener again with isChecked false when the state changes. With permission
                    // the state is stored. For example, on API 30 with location off and permission
                    // granted, checking the switch stores false and then true.
                    if (!org.norritro.noip.ui.adddomains.AddDomainFragment.locationPermissionGranted) {
                        android.widget.Toast.makeText(adapter.context, "App needs location permission to display WI-FI network BSSID", android.widget.Toast.LENGTH_LONG).show();
                        buttonView.setChecked(false);
                        return;
                    } else {
                        adapter.setStaticBssid(
                            entry,
                            isChecked,
                            position.groupPosition,
                            position.childPosition
                        );
                        return;
                    }
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    indexOutOfBoundsException.printStackTrace();
                }
                return;
            }
            case 2: {
                try {
                    // The setting is stored first, isUpdateCancelled then runs for the record, and
                    // the domain is restarted last.
                    adapter.setOnlyWifi(entry, isChecked, position.groupPosition, position.childPosition);
                    org.norritro.noip.MainActivity.isUpdateCancelled(entry, adapter.context);
                    adapter.startDomain(
                        entry,
                        position.groupPosition,
                        position.childPosition
                    );
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    indexOutOfBoundsException.printStackTrace();
                }
                return;
            }
            default: {
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                try {
                    // From API 29 the switch state is stored only while notifications are enabled.
                    // Otherwise false is stored, whatever the switch shows, and the notification
                    // prompt is raised. Below API 29 the switch state is stored as is.
                    if (sdkInt >= android.os.Build.VERSION_CODES.Q) {
                        if (NotificationManagerCompat.from(adapter.context).areNotificationsEnabled()) {
                            adapter.setFastSync(entry, isChecked, position.groupPosition, position.childPosition);
                        } else {
                            adapter.setFastSync(entry, false, position.groupPosition, position.childPosition);
                            org.norritro.noip.MainActivity.showPermissionNotification(adapter.context, false);
                            return;
                        }
                    } else {
                        adapter.setFastSync(entry, isChecked, position.groupPosition, position.childPosition);
                    }
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    indexOutOfBoundsException.printStackTrace();
                }
                return;
            }
        }
    }
}
