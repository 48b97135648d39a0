/*
 * Backs an expandable list of domains grouped by name: groups holds the group names, and
 * DomainsListFragment.domainsByGroup maps each name to its DomainRecord rows, which every child
 * lookup reads. Binding a row fills it from the record and from the latest log in domainStore,
 * then hands clicks and checkbox changes to listener objects that call back into the setters and
 * dialogs here. Each setter writes its field to domainStore, mirrors it into the shared map entry
 * and calls notifyDataSetChanged so rows redraw. The fast sync, static BSSID and only-WiFi setters
 * call one another, and the ServiceFastSync service is stopped once no domain in the database uses
 * fast sync.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.norritro.noip.ServiceFastSync;
import org.norritro.noip.ui.adddomains.AddDomainFragment;
import org.norritro.noip.ui.domains.DomainsListFragment;

import app.ui.actions.EditClickListener;

public final class DomainExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Scratch reference to the row list of whichever group was last bound or written; it is
     * reassigned before each use.
     */
    public List<DomainRecord> childLists;
    public Context context;
    public List<String> groups;
    /**
     * The checkbox and toggle fields point at the views of the last row bound, because
     * getChildView reassigns them on every call.
     */
    public CheckBox fastSyncBox;
    public CheckBox onlyWifiBox;
    public CheckBox staticBssidBox;
    public CheckBox staticIpBox;
    public Button toggleButton;
    public DomainDatabase domainStore;
    /**
     * Overwritten on each bind, so it holds the last row drawn, not a selected one.
     */
    public View lastChildView;


    /**
     * Looks up the group's name, then takes the row at childPosition in that name's list. The map
     * must hold a list for every name in groups, or this throws.
     */
    @Override
    public final DomainRecord getChild(int groupPosition, int childPosition) {

        return DomainsListFragment.domainsByGroup.get(groups.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids repeat across groups, since every group has a child 0, and hasStableIds reports false.
     */
    @Override
    public final long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    /**
     * Reuses a recycled row when one is given, fills it from the current DomainRecord and its
     * latest log, and rebinds every listener to this position.
     */
    @Override
    public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v = convertView;
        final ChildPosition holder;

        // New rows get a holder that caches their subviews in the view's tag; recycled rows read
        // the same holder back.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.listitem, null);

            holder = new ChildPosition();
            holder.domainTextView = v.findViewById(R.id.domain);
            holder.isActived = v.findViewById(R.id.isactived);
            holder.logStatus = v.findViewById(R.id.logStatus);
            holder.logDate = v.findViewById(R.id.logDate);
            holder.logMessage = v.findViewById(R.id.logMessage);
            holder.lastupdate = v.findViewById(R.id.lastupdate);
            holder.intervalInfo = v.findViewById(R.id.row_note);
            holder.interval = v.findViewById(R.id.row_interval);
            holder.ipType = v.findViewById(R.id.row_ip_type);

            v.setTag(holder);
        } else {
            holder = (ChildPosition) v.getTag();
        }
        // keep the listview position value
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;
        lastChildView = v;

        // getChild is looked up again for each field, and all these calls resolve to the same
        // record.
        final String id = getChild(groupPosition, childPosition).id;
        final String ip = getChild(groupPosition, childPosition).ip;
        holder.isActived.setText(ip);

        final String activedData = getChild(groupPosition, childPosition).actived;
        final String lastResponseData = getChild(groupPosition, childPosition).logTime;
        holder.lastupdate.setText(lastResponseData);

        final String staticIpDate = getChild(groupPosition, childPosition).staticIp;
        final String staticBssidData = getChild(groupPosition, childPosition).staticBssid;
        final String onlyWifiData = getChild(groupPosition, childPosition).onlyWifi;
        final DomainRecord domainRecord = getChild(groupPosition, childPosition);
        final String note = getChild(groupPosition, childPosition).note;
        final String fastSync = getChild(groupPosition, childPosition).fastSync;

        ImageButton editButton = v.findViewById(R.id.btn_edit);

        toggleButton = v.findViewById(R.id.btn_edit_toggle);

        ImageButton deleteButton = v.findViewById(R.id.btn_delete);

        Button optionsButton = v.findViewById(R.id.btn_options);

        // childLists is shared adapter state; each method below that writes a row first points it at
        // that row's own group.
        childLists = DomainsListFragment.domainsByGroup.get(groups.get(holder.groupPosition));

        // The options button (kind 0) and the delete button (kind 1) share ChildMenuClickListener
        // and are told apart by the kind passed in.
        optionsButton.setOnClickListener(new ChildMenuClickListener(this, holder, 0));
        // A %ipv6% marker inside the stored hostname selects the IPv6 label and is stripped before
        // display, so host%ipv6% shows as host, marked IPv6.
        if (domainRecord.hostname.contains("%ipv6%")) {

            holder.ipType.setText("IPv6");
        } else {
            holder.ipType.setText("IPv4");
        }

        String logStatus = "";
        String logDate = "";
        String logMessage = "";

        // When the latest log has an empty status, the row shows the WorkManager state for the
        // hostname instead, with the message "no log record" and no date.
        DomainRecord loglastRecord = domainStore.getLatestLog(id);
        if (loglastRecord.status.isEmpty()) {

            logStatus = getUpdateStatus(context, domainRecord.hostname);
            logDate = "";
            logMessage = "no log record";
        } else {
            logStatus = loglastRecord.status;
            logDate = loglastRecord.logTime;
            logMessage = loglastRecord.log;
        }

        String hostname = domainRecord.hostname.replace("%ipv6%", "");
        holder.domainTextView.setText(hostname);
        holder.logStatus.setText(logStatus);
        holder.logDate.setText(logDate);
        holder.logMessage.setText(logMessage);
        holder.intervalInfo.setText(note);


        // Values above 12 are shown as minutes and the rest as hours: 15 shows as 15m, and 6 shows
        // as 6h.
        if (domainRecord.interval > 12) {
            holder.interval.setText(domainRecord.interval + "m");
        } else {
            holder.interval.setText(domainRecord.interval + "h");
        }


        // Colours the status and message views from the log record, even when its status was
        // empty.
        StatusAdapter.applyStatusColor(loglastRecord, holder.logStatus, holder.logMessage, context);


        // Each checkbox listener is cleared before setChecked, so that restoring a recycled row's
        // state does not fire the previous row's listener and write into that record.
        staticIpBox = v.findViewById(R.id.checkStaticIp);
        staticIpBox.setOnCheckedChangeListener(null);

        staticBssidBox = v.findViewById(R.id.checkStaticBssid);
        staticBssidBox.setOnCheckedChangeListener(null);

        onlyWifiBox = v.findViewById(R.id.checkOnlyWifi);
        onlyWifiBox.setOnCheckedChangeListener(null);

        fastSyncBox = v.findViewById(R.id.checkFastSync);
        fastSyncBox.setOnCheckedChangeListener(null);

        staticIpBox.setChecked(Boolean.parseBoolean(staticIpDate));
        staticBssidBox.setChecked(Boolean.parseBoolean(staticBssidData));
        onlyWifiBox.setChecked(Boolean.parseBoolean(onlyWifiData));
        // The static BSSID box can only be changed while only-WiFi is on for this record.
        staticBssidBox.setEnabled(Boolean.parseBoolean(onlyWifiData));
        fastSyncBox.setChecked(Boolean.parseBoolean(fastSync));
        // Listener kinds 0 to 3 go to the static IP, static BSSID, only-WiFi and fast sync boxes,
        // in that order.
        staticIpBox.setOnCheckedChangeListener(new ToggleCheckedListener(this, domainRecord, holder, 0));
        staticBssidBox.setOnCheckedChangeListener(new ToggleCheckedListener(this, domainRecord, holder, 1));

        onlyWifiBox.setOnCheckedChangeListener(new ToggleCheckedListener(this, domainRecord, holder, 2));

        fastSyncBox.setOnCheckedChangeListener(new ToggleCheckedListener(this, domainRecord, holder, 3));


        // actived is stored as text: only a case-insensitive "true" shows stop with a pause icon,
        // and anything else, including null, shows start.
        if (Boolean.parseBoolean(activedData)) {
            (toggleButton).setText("stop");
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_pause, 0, 0, 0);
        } else {
            (toggleButton).setText("start");
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0);
        }


        editButton.setOnClickListener(new EditClickListener(this, domainRecord, holder, 1));
        // The toggle listener receives the actived text as it was at bind time.
        toggleButton.setOnClickListener(new ActionClickListener(this, activedData, domainRecord, holder));

        deleteButton.setOnClickListener(new ChildMenuClickListener(this, holder, 1));


        return v;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {

        // Uses the same map lookup as getChild, so a group name missing from the map throws here
        // too.
        return DomainsListFragment.domainsByGroup.get(groups.get(groupPosition)).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {

        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {

        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {

        return groupPosition;
    }

    /**
     * Group headers show the group name in bold, reusing convertView when one is given.
     */
    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String group_title = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.lblListHeader);
        tv.setTypeface(null, Typeface.BOLD);

        tv.setText(group_title);

        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Offers the choices from R.array.time_interval in a spinner. On ok, DomainClickListener
     * receives the row position, the spinner and the toggle button; Cancel goes to
     * DialogClickListener with kind 0.
     */
    public final void showIntervalDialog(final int groupPosition, final int childPosition, final Button toggleButton) {
        final Spinner interval = new Spinner(context);
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.time_interval, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        interval.setAdapter(adapter);
        interval.setPadding(10, 20, 20, 20);

        AlertDialog intervalDialog = new MaterialAlertDialogBuilder(context)
                .setTitle("Interval").setView(interval)
                .setPositiveButton("ok", new DomainClickListener(this, groupPosition, childPosition, interval, toggleButton))
                .setNegativeButton("Cancel", new DialogClickListener(0)).create();

        intervalDialog.show();

    }

    /**
     * Asks before deleting, showing the hostname without its %ipv6% marker. Confirm passes the
     * store, the record and the position to DomainClickListener.
     */
    public final void confirmDelete(final DomainDatabase domainStore, final DomainRecord domainRecord, int groupPosition, int childPosition) {
        new MaterialAlertDialogBuilder(context)
                .setTitle("Delete hostname " + getChild(groupPosition, childPosition).hostname.replace("%ipv6%", "") + " ?")

                .setPositiveButton("Confirm", new DomainClickListener(this, domainStore, domainRecord, groupPosition, childPosition))
                .setNegativeButton("Cancel", new DialogClickListener(1)).create().show();

    }

    /**
     * Stores the fast sync flag, mirrors it into the row in the shared map, and then starts or
     * stops the service to match.
     */
    public final void setFastSync(DomainRecord domainRecord, boolean state, int groupPosition, int childPosition) {
        domainStore.updateDomainField(domainRecord.id, "fastsync", String.valueOf(state));
        childLists = DomainsListFragment.domainsByGroup.get(groups.get(groupPosition));
        childLists.get(childPosition).fastSync = String.valueOf(state);
        DomainsListFragment.domainsByGroup.put(groups.get(groupPosition), childLists);
        // On API 29 and up, turning fast sync off also clears static BSSID. That method only calls
        // back into fast sync when given true, so the two methods do not loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!state) setStaticBssid(domainRecord, false, groupPosition, childPosition);
        }

        // Turning fast sync on starts the service only while the hostname's work is queued,
        // running or blocked. Turning it off stops the service only if no domain in the database
        // still has fast sync.
        if (state) {
            if (getUpdateStatus(context, domainRecord.hostname).equals("updating")) {
                MainActivity.startFastSyncService(context);
            }
        } else {
            stopFastSyncIfUnused(context);
        }
        notifyDataSetChanged();
    }


    /**
     * Marks a domain active once its update work is running, after first re-applying a stored fast
     * sync choice.
     */
    public final void startDomain(DomainRecord domainRecord, int groupPosition, int childPosition) {
        /* check update status*/

        boolean isUpdateRunning = getUpdateStatus(context, domainRecord.hostname).equals("updating") ? true : MainActivity.isUpdateRunning(domainRecord, context);
        /* enable fast sync again if it is set for this domain */
        if (Boolean.parseBoolean(domainRecord.fastSync)) {
            // Runs before the running check, so the fast sync flag is written back as true even if
            // the update does not start.
            setFastSync(domainRecord, true, groupPosition, childPosition);
        }

        // isUpdateRunning is true at once when work is already queued or running; otherwise it is
        // whatever MainActivity.isUpdateRunning returns. When it is false, nothing is stored or
        // logged, and the row only redraws.
        if (isUpdateRunning) {

            /* log that the update is enabled */
            domainStore.insertLog(domainRecord.id, "actived", domainRecord.ip, "update is enabled", AddDomainFragment.currentTimestamp(context));

            /* update database field and UI*/
            domainStore.updateDomainField(domainRecord.id, "actived", String.valueOf(isUpdateRunning));
            // Mirrors the new state into the shared map, so the redrawn row shows stop.
            childLists = DomainsListFragment.domainsByGroup.get(groups.get(groupPosition));
            childLists.get(childPosition).actived = String.valueOf(isUpdateRunning);
            DomainsListFragment.domainsByGroup.put(groups.get(groupPosition), childLists);

            /* enable fast sync if only wifi and static bssid are both enabled */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This extra fast sync call needs both only-WiFi and static BSSID to be true.
                if (Boolean.parseBoolean(domainRecord.onlyWifi) && Boolean.parseBoolean(domainRecord.staticBssid)) {
                    setFastSync(domainRecord, true, groupPosition, childPosition);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns updating when any work under the unique name equal to the hostname is running,
     * enqueued or blocked; otherwise it returns disabled, including when the lookup fails. get()
     * blocks the calling thread until WorkManager answers.
     */
    public static String getUpdateStatus(Context context, String hostname) {
        String updateStatus = "disabled";
        WorkManager mWorkManager = WorkManager.getInstance(context);
        ListenableFuture<List<WorkInfo>> statuses = mWorkManager.getWorkInfosForUniqueWork(hostname);
        try {
            List<WorkInfo> workInfoList = statuses.get();
            // An empty list keeps the default, disabled.
            if (workInfoList.size() > 0) {
                for (WorkInfo workInfo : workInfoList) {
                    if ((workInfo.getState() == WorkInfo.State.RUNNING) | (workInfo.getState() == WorkInfo.State.ENQUEUED) | (workInfo.getState() == WorkInfo.State.BLOCKED)) {
                        updateStatus = "updating";
                    }
                }
            }

            return updateStatus;
        } catch (ExecutionException e) {
            e.printStackTrace();

            return updateStatus;
        } catch (InterruptedException e) {
            e.printStackTrace();

            return updateStatus;
        }
    }

    /**
     * Sets only-WiFi and static BSSID together to the same value. setStaticBssid then mirrors
     * static BSSID in memory and may turn fast sync on.
     */
    public final void setOnlyWifi(DomainRecord domainRecord, boolean state, int groupPosition, int childPosition) {
        domainStore.updateDomainField(domainRecord.id, "onlywifi", String.valueOf(state));
        domainStore.updateDomainField(domainRecord.id, "staticbssid", String.valueOf(state));
        setStaticBssid(domainRecord, state, groupPosition, childPosition);
        childLists = DomainsListFragment.domainsByGroup.get(groups.get(groupPosition));
        childLists.get(childPosition).onlyWifi = String.valueOf(state);
        DomainsListFragment.domainsByGroup.put(groups.get(groupPosition), childLists);
        notifyDataSetChanged();
    }

    /**
     * On API 29 and up, enabling static BSSID turns fast sync on when notifications are allowed.
     * Otherwise it turns fast sync off and requests background permission. Disabling leaves fast
     * sync as it is.
     */
    public final void setStaticBssid(DomainRecord domainRecord, boolean state, int groupPosition, int childPosition) {
        domainStore.updateDomainField(domainRecord.id, "staticbssid", String.valueOf(state));
        childLists = DomainsListFragment.domainsByGroup.get(groups.get(groupPosition));
        childLists.get(childPosition).staticBssid = String.valueOf(state);
        DomainsListFragment.domainsByGroup.put(groups.get(groupPosition), childLists);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (state) {
                if (notificationsEnabled) {
                    setFastSync(domainRecord, true, groupPosition, childPosition);
                } else {

                    setFastSync(domainRecord, false, groupPosition, childPosition);
                    MainActivity.requestBackgroundPermission(context, false);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only stores and mirrors the flag; no service or other setting is touched.
     */
    public final void setStaticIp(boolean state, String id, int groupPosition, int childPosition) {
        childLists = DomainsListFragment.domainsByGroup.get(groups.get(groupPosition));
        childLists.get(childPosition).staticIp = String.valueOf(state);
        domainStore.updateDomainField(id, "staticip", String.valueOf(state));
        DomainsListFragment.domainsByGroup.put(groups.get(groupPosition), childLists);
        notifyDataSetChanged();
    }

    /**
     * Stops a domain's updates. status is true when no work is queued or running, or when
     * MainActivity.isUpdateCancelled returns true. Only then is the domain marked inactive and
     * logged. For example, running work whose cancel returns false leaves everything unchanged.
     */
    public final void stopDomain(DomainRecord domainRecord, int groupPosition, int childPosition) {
        /* check update status*/
        boolean status = getUpdateStatus(context, domainRecord.hostname).equals("updating") ? MainActivity.isUpdateCancelled(domainRecord, context) ? true : false : true;

        if (status) {
            domainStore.updateDomainField(domainRecord.id, "actived", String.valueOf(false));
            domainStore.insertLog(domainRecord.id, "disabled", domainRecord.ip, "update is disabled", AddDomainFragment.currentTimestamp(context));
            childLists = DomainsListFragment.domainsByGroup.get(groups.get(groupPosition));
            // !status is always false here, because this branch runs only when status is true.
            childLists.get(childPosition).actived = String.valueOf(!status);
            DomainsListFragment.domainsByGroup.put(groups.get(groupPosition), childLists);
            notifyDataSetChanged();
            // Saved before setFastSync writes false for this domain.
            final String fastSync = domainRecord.fastSync;
            setFastSync(domainRecord, false, groupPosition, childPosition);
            stopFastSyncIfUnused(context);
            // The service is stopped above; the stored choice stays so that startDomain turns
            // fast sync on again.
            domainRecord.fastSync = fastSync;
            domainStore.updateDomainField(domainRecord.id, "fastsync", fastSync);
        }
    }

    /**
     * Stops ServiceFastSync only when it is running and the database lists no fast sync domain. A
     * new DomainDatabase is opened for this check.
     */
    public static void stopFastSyncIfUnused(Context context) {
        DomainDatabase databaseHelper = new DomainDatabase(context);
        List<DomainRecord> fastSyncRecordList = databaseHelper.getFastSyncDomains();
        Intent intent = new Intent(context, ServiceFastSync.class);
        if (MainActivity.isServiceRunning(context)) {
            if (fastSyncRecordList.size() == 0) context.stopService(intent);
        }
    }

    /**
     * Opens a dialog with an EditText prefilled with text. The Save listener receives the field,
     * the record, the database key, the row position and the dialog itself.
     */
    public final void showEditDialog(String dialogMessage, String dbKey, int groupPosition, int childPosition, String text, final DomainRecord domainRecord) {
        Log.e("Position", "pos: " + groupPosition + " expan: " + childPosition);
        final TextInputEditText input = new TextInputEditText(context, null);
        input.setHint(dialogMessage);
        input.setBackground(null);
        /* Create a Edittex to add as a child of TextInputLayout */
        final EditText editText = new EditText(context);
        editText.setHint(dialogMessage);
        /* Set text to the EditText */
        editText.setText(text);
        /* Add Edittext as a child of TextInputLayout */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final TextInputLayout textInputLayout = new TextInputLayout(context, null);
        textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textInputLayout.addView(editText, params);

        final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context);
        final AlertDialog editDialog = dialog.setTitle("New value for ".concat(dialogMessage)).setView(textInputLayout).setPositiveButton("Save", null)
                .setNegativeButton("Cancel", null).create();


        // The dialog must be shown before getButton returns the Save button. Setting the listener
        // afterwards replaces the default one, so Save no longer closes the dialog by itself and
        // DomainSaveClickListener decides when to dismiss it.
        editDialog.show();

        Button saveButton = editDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        saveButton.setOnClickListener(new DomainSaveClickListener(this, editText, domainRecord, dbKey, childPosition, groupPosition, editDialog));
    }
}
