/*
 * Handles the confirm click of two domain dialogs, with the action picked by which constructor
 * built the listener: kind 0 saves a new update interval read from a spinner, and kind 1 deletes a
 * domain. Each path writes to DomainDatabase first and touches in-memory state only when that
 * write reports success. That state is the static DomainsListFragment.domainsByGroup map, keyed by
 * the adapter's group entries, whose lists the adapter shows. After changing it each path calls
 * notifyDataSetChanged so the expandable list redraws, and each path calls
 * MainActivity.isUpdateCancelled with the affected record.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.List;

import org.norritro.noip.MainActivity;
import org.norritro.noip.ui.adddomains.AddDomainFragment;
import org.norritro.noip.ui.domains.DomainsListFragment;

public final class DomainClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DomainExpandableAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    /**
     * source and target hold different types per kind: a Spinner and a Button for kind 0, the
     * DomainDatabase and the DomainRecord for kind 1. onClick casts them according to kind, so
     * they must match.
     */
    public final Object source;
    public final Object target;

    /**
     * Kind 0: the spinner supplies the new interval and the button is switched back to its start
     * state after saving.
     */
    public DomainClickListener(DomainExpandableAdapter adapter, int groupPosition, int childPosition, Spinner spinner, Button button) {
        this.kind = 0;
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.source = spinner;
        this.target = button;
    }

    /**
     * Kind 1: deletes client through clientDB; the two positions locate the same record in the
     * shared group list.
     */
    public DomainClickListener(DomainExpandableAdapter adapter, DomainDatabase clientDB, DomainRecord client, int groupPosition, int childPosition) {
        this.kind = 1;
        this.adapter = adapter;
        this.source = clientDB;
        this.target = client;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                final DomainExpandableAdapter domainAdapter = this.adapter;
                final int groupID = this.groupPosition;
                final int childID = this.childPosition;

                final DomainRecord clientDomain = domainAdapter.getChild(groupID, childID);
                final Spinner clientSpinner = (Spinner)this.source;
                // Strips unit letters, so "15m" becomes 15 and "2h" becomes 2; values below 15 are
                // hours, which MainActivity.isUpdateRunning turns into minutes.
                final String clientSpinnerText = clientSpinner.getSelectedItem().toString().replace("m", "").replace("h", "");


                // Throws NumberFormatException if the stripped text is not a whole number, so
                // every spinner entry must be digits followed only by m or h.
                final int interval = Integer.parseInt(clientSpinnerText);
                // The interval is stored as text in the domain row; the returned row count decides
                // whether anything else happens.
                final long rowsAffected = domainAdapter.domainStore.updateDomainField(clientDomain.getDomainId(), "interval", String.valueOf(interval));
                // The test passes for 0 as well, so the UI is updated even when no row had that
                // id.
                if (rowsAffected > -1L) {
                    // Saving an interval also turns updates off for the domain: the button shows
                    // start, actived becomes false in the row, and a disabled entry is logged.
                    MainActivity.isUpdateCancelled(clientDomain, domainAdapter.context);

                    final Button button = (Button)this.target;
                    button.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0);

                    final String text = "start";
                    button.setText(text);
                    domainAdapter.domainStore.updateDomainField(clientDomain.getDomainId(), "actived", "false");

                    domainAdapter.domainStore.insertLog(clientDomain.getDomainId(),"disabled",clientDomain.getIp(), "update is disabled",AddDomainFragment.currentTimestamp(domainAdapter.context));

                    // Takes the group's list from the shared map rather than from the adapter,
                    // then edits the record at childID in place so its status, actived and
                    // interval match what was just written.
                    domainAdapter.childLists = DomainsListFragment.domainsByGroup.get(domainAdapter.groups.get(groupID));
                    DomainRecord record = domainAdapter.childLists.get(childID);
                    record.setStatus("disable");
                    record.setActived("false");
                    record.setInterval(interval);

                    // The list is put back under the same group key, keeping the map and the
                    // adapter pointing at one list.
                    DomainsListFragment.domainsByGroup.put(domainAdapter.groups.get(groupID), domainAdapter.childLists);
                    domainAdapter.notifyDataSetChanged();
                    Toast.makeText(domainAdapter.context, "Interval salved", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Any kind other than 0 lands here, and only the second constructor sets another kind,
            // namely 1.
            default: {
                final DomainRecord record = (DomainRecord)this.target;
                final String domainId = record.getDomainId();
                // Matches the row by id; only a positive delete count changes the list and the UI.
                if (((DomainDatabase)this.source).deleteDomain(domainId,"id") > 0) {
                    final DomainExpandableAdapter domainAdapter = this.adapter;
                    // The removal that follows is by index, so childPosition must still be the
                    // record's place in its group list when the click happens.
                    Toast.makeText(domainAdapter.context, "domain deleted", Toast.LENGTH_LONG).show();
                    ((List) DomainsListFragment.domainsByGroup.get(domainAdapter.groups.get(this.groupPosition))).remove(this.childPosition);
                    MainActivity.isUpdateCancelled(record, domainAdapter.context);
                    domainAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
