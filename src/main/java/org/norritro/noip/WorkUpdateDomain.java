/*
 * Runs as a WorkManager job that keeps one dynamic DNS hostname pointed at the device's current
 * address. doWork loads the domain row named by the "domainid" input, finds the device's public
 * IPv4 or IPv6 address and the hostname's resolved address, applies an optional Wi-Fi restriction,
 * then hands off to updateDynamicIp or updateStaticIp. Those helpers and showNotification read
 * fields that doWork must fill first (domain, newIp, response, currentIp, hostname, ipUpdater),
 * and they write status and updated back for doWork to inspect. Per-domain run state lives in the
 * "noip_date" preferences under keys prefixed with the domain id, and the final status string
 * picks Success, Failure with the domain disabled, or Retry.
 */
package org.norritro.noip;

import androidx.core.app.NotificationCompat;

import app.validation.IpValidator;

import app.dalrelin.IpUpdater;

import app.ui.Account;
import app.ui.DomainDatabase;
import app.ui.DomainRecord;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import compat.ChannelSupport;

import channels.NotificationChannelFactory;

import org.norritro.noip.ui.adddomains.AddDomainFragment;

public class WorkUpdateDomain extends Worker {
    /**
     * Shared helper for domain rows, logs and accounts; each update step reads the latest log
     * through it to avoid writing duplicate entries.
     */
    public final DomainDatabase database;
    public final Context context;
    public String hostname;
    /**
     * Set by doWork before any helper runs; showNotification and both update methods dereference
     * it, so calling them earlier throws.
     */
    public DomainRecord domain;
    /**
     * Address the hostname currently resolves to, compared with newIp or currentIp to decide
     * whether the DNS server needs a call.
     */
    public String response;
    public String newIp;
    /**
     * Result of the run: "success", "failure" or the raw reply of updateDns; doWork maps it to a
     * WorkManager result at the end.
     */
    public String status = "";
    public Account account;
    /**
     * Address stored for the hostname in the database, used as the target for static-IP domains.
     */
    public String currentIp;
    public final SharedPreferences preferences;

    public IpUpdater ipUpdater;
    /**
     * Set only when updateDns reported success; gates saving today's date as the last real update.
     */
    public boolean updated = false;
    public final DateFormat dateFormat;
    public final IpValidator ipValidator;

    /**
     * Preferences file "noip_date" holds, per domain id, the last update date, the first-update
     * flag and the Wi-Fi error counter.
     */
    public WorkUpdateDomain(Context context, WorkerParameters workerparams) {

        super(context, workerparams);
        this.database = new DomainDatabase(context);
        this.context = context;

        preferences = context.getSharedPreferences("noip_date", Context.MODE_PRIVATE);
        // The same short, locale-based format is used to write the date key and to parse it back
        // later, so both sides must stay identical or parsing fails.
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, context.getResources().getConfiguration().locale);
        ipValidator = IpValidator.INSTANCE;

    }

    /**
     * Accepts six hex pairs joined by colons or dashes, or three dot-separated groups of four hex
     * digits; null returns false without compiling a matcher.
     */
    public static boolean isMacAddress(String detailsWifi) {
        boolean valid = false;

        String pattern = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})|([0-9a-fA-F]{4}\\.[0-9a-fA-F]{4}\\.[0-9a-fA-F]{4})$";
        Pattern regex = Pattern.compile(pattern);
        //Find match between given string and regular expression using Pattern.matcher()
        Matcher matcher = null;
        if (detailsWifi != null) {
            matcher = regex.matcher(detailsWifi);
        } else {
            return valid;
        }
        // matches() requires the whole string to fit, so a BSSID with extra text is rejected.
        if (matcher.matches()) {
            valid = true;
        }

        return valid;
    }

    public final void showNotification(String text) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent;
        // From Android 12 a PendingIntent must declare its mutability, hence the separate flag on
        // newer releases.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final String CHANNEL_ID = context.getString(R.string.name_chan_delay);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(android.R.drawable.stat_notify_sync_noanim);
        builder.setContentTitle(context.getString(R.string.app_name_small));
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(text);
        builder = builder.setStyle(textStyle);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);
        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Channels exist only from Android 8, and recreating an existing channel with the same id
        // leaves it in place, so doing this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepare();
            NotificationChannel channel = NotificationChannelFactory.createChannel(CHANNEL_ID, context.getString(R.string.channel_name));
            notificationManager.createNotificationChannel(channel);
        }
        // The domain id doubles as the notification id, so a newer message for the same domain
        // replaces the older one; a non-numeric id would throw NumberFormatException.
        notificationManager.notify(Integer.parseInt(domain.id), builder.build());

    }

    /**
     * When the hostname already resolves to the new address and the run is not forced, the server
     * is not contacted; otherwise updateDns is called and, on success, the new address is stored
     * and updated is set.
     */
    public final void updateDynamicIp(boolean jobwake) {
        String lastLogTime = database.getLatestLog(domain.id).logTime;
        String lastStatus = database.getLatestLog(domain.id).status;
        // jobwake true forces the server call even when DNS already matches, which is how the
        // five-day refresh in doWork is applied.
        if (response.equals(newIp) && !jobwake) {


            String timestamp = AddDomainFragment.currentTimestamp(context);
            status = "success";


            database.updateDomainField(domain.id, "ip", newIp);


            // Skips a second "Success" log when the latest entry already has this exact timestamp
            // and that status, e.g. two runs inside one timestamp unit write one line.
            if ((!timestamp.equalsIgnoreCase(lastLogTime)) || (!(lastStatus.equalsIgnoreCase("Success"))))
                database.insertLog(domain.id, "Success", newIp, "The hosname IP is updated.", timestamp);


        } else {

            status = ipUpdater.updateDns(newIp);

            String timestamp = AddDomainFragment.currentTimestamp(context);

            if (status.equals("success")) {

                String text = "New IP " + newIp + ". Your hostname " + hostname + " has been updated. ";
                database.updateDomainField(domain.id, "ip", newIp);
                // The same duplicate guard also suppresses the notification, but updated is still
                // set below so the date key is refreshed.
                if ((!timestamp.equalsIgnoreCase(lastLogTime)) || (!(lastStatus.equalsIgnoreCase("New ip")))) {
                    database.insertLog(domain.id, "New ip", newIp, "New IP assigned to the domain", timestamp);
                    showNotification(text);
                }


                updated = true;
            }


        }
    }

    /**
     * Same flow as the dynamic case but the target is the stored currentIp rather than the
     * detected address, and the ip column is never rewritten.
     */
    public final void updateStaticIp(boolean jobwake) {

        String lastStatus = database.getLatestLog(domain.id).status;
        String lastLogTime = database.getLatestLog(domain.id).logTime;

        if (response.equals(currentIp) && !jobwake) {

            status = "success";

            String timestamp = AddDomainFragment.currentTimestamp(context);
            if ((!timestamp.equals(lastLogTime)) || (!(lastStatus.equalsIgnoreCase("Success"))))
                database.insertLog(domain.id, "Success", currentIp, "Static IP is updated.", timestamp);

        } else {
            status = ipUpdater.updateDns(currentIp);
            String timestamp = AddDomainFragment.currentTimestamp(context);


            // Here updated is set only inside the duplicate guard: if the latest log is "Success"
            // with the same timestamp, status "success" matches it ignoring case, nothing is
            // logged and updated stays false.
            if ((!timestamp.equalsIgnoreCase(lastLogTime)) || (!(lastStatus.equalsIgnoreCase(status)))) {
                if (status.equals("success")) {
                    database.insertLog(domain.id, "Success", currentIp, "Static IP assigned to the domain.", timestamp);
                    updated = true;
                }
            }


        }

    }


    @Override
    public final ListenableWorker.Result doWork() {


        // Domain id passed in by whoever enqueued the work; the query below expects exactly one
        // row for it.
        String domainId = getInputData().getString("domainid");


        SQLiteDatabase domainDB = database.getReadableDatabase();
        String sql = "SELECT id," +
                "userid," +
                "domain," +
                "ip," +
                "update_time," +
                "actived," +
                "staticip," +
                "staticbssid," +
                "onlywifi," +
                "bssid," +
                "ssid," +
                "favorited," +
                "lastinfo," +
                "interval," +
                "note" +
                " from domain where id = ?";


        Cursor cursor = domainDB.rawQuery(sql, new String[]{domainId});


        DomainRecord domainRecord;

        // Moves onto the single matching row; the column reads below depend on this positioning.
        cursor.moveToNext();
        domainRecord = new DomainRecord();


        domainRecord.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        domainRecord.userId = cursor.getString(cursor.getColumnIndexOrThrow("userid"));
        domainRecord.hostname = cursor.getString(cursor.getColumnIndexOrThrow("domain"));
        domainRecord.ip = cursor.getString(cursor.getColumnIndexOrThrow("ip"));
        @SuppressLint("Range") String lastupdate = cursor.getString(cursor.getColumnIndexOrThrow("update_time"));
        domainRecord.actived = cursor.getString(cursor.getColumnIndexOrThrow("actived"));
        domainRecord.staticIp = cursor.getString(cursor.getColumnIndexOrThrow("staticip"));
        domainRecord.onlyWifi = cursor.getString(cursor.getColumnIndexOrThrow("onlywifi"));
        domainRecord.staticBssid = cursor.getString(cursor.getColumnIndexOrThrow("staticbssid"));
        domainRecord.bssid = cursor.getString(cursor.getColumnIndexOrThrow("bssid"));
        domainRecord.ssid = cursor.getString(cursor.getColumnIndexOrThrow("ssid"));
        @SuppressLint("Range") String favorited = cursor.getString(cursor.getColumnIndexOrThrow("favorited"));
        @SuppressLint("Range") String storedLastInfo = cursor.getString(cursor.getColumnIndexOrThrow("lastinfo"));
        domainRecord.note = cursor.getString(cursor.getColumnIndexOrThrow("note"));

        domainRecord.interval = cursor.getInt(cursor.getColumnIndexOrThrow("interval"));

        cursor.close();
        // The database handle is closed before the helpers below open their own access.
        domainDB.close();
        domain = domainRecord;
        //Fetch account data

        account = database.getUserById(domain.userId);
        currentIp = database.getDomain(domain.hostname);

        String dateKey = domain.id + "date";
        // Empty when no successful update was ever recorded, which later makes the date parse fail
        // and leaves the age at zero days.
        String lastUpdate = preferences.getString(dateKey, "");

        boolean firstUpdate = preferences.getBoolean(domain.id + "firstUpdate", false);

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Today's date in the short format, saved at the end only if the server accepted an
        // update.
        String strDate = dateFormat.format(date);

        // Each domain counts its own runs in a row away from its Wi-Fi, e.g. "7counterErrorWifi".
        String counterKey = domain.id + "counterErrorWifi";
        int counterErrorWifi = preferences.getInt(counterKey, 0);


        hostname = domain.hostname;
        // The "%ipv6%" marker inside the stored hostname selects IPv6 handling; it is removed here
        // only for display text.
        hostname = hostname.replace("%ipv6%", "");

        ipUpdater = new IpUpdater(context, domain, account);
        // newIp is the device's detected public address and response is what the hostname resolves
        // to, both in the chosen address family.
        if (domain.hostname.contains("%ipv6%")) {
            newIp = ipUpdater.getIpv6Address();
            response = ipUpdater.resolveIpv6(((DomainRecord) ipUpdater.config).hostname);
        } else {
            newIp = ipUpdater.getIpv4Address();
            response = ipUpdater.resolveIpv4(((DomainRecord) ipUpdater.config).hostname);
        }

        // Store the current Wi-Fi details when the domain has no valid BSSID yet
        if (!isMacAddress(domain.bssid) && isMacAddress(AddDomainFragment.getWifiDetails(context).bssid)) {
            domain.bssid = AddDomainFragment.getWifiDetails(context).bssid;
            domain.ssid = AddDomainFragment.getWifiDetails(context).ssid;
            database.updateDomainField(domain.id, "bssid", domain.bssid);
            database.updateDomainField(domain.id, "ssid", domain.ssid);

        }

        // When the BSSID is not pinned, every run overwrites the stored Wi-Fi in the database with
        // the current one; the in-memory domain fields keep their old values.
        if (!Boolean.parseBoolean(domain.staticBssid) && isMacAddress(AddDomainFragment.getWifiDetails(context).bssid)) {

            database.updateDomainField(domain.id, "bssid", AddDomainFragment.getWifiDetails(context).bssid);

            database.updateDomainField(domain.id, "ssid", AddDomainFragment.getWifiDetails(context).ssid);


        }

        // Check if the update is restricted to a specific Wi-Fi network

        if (Boolean.parseBoolean(domain.onlyWifi) && Boolean.parseBoolean(domain.staticBssid) && !domain.bssid.equals(AddDomainFragment.getWifiDetails(context).bssid)) {
            counterErrorWifi += 1;
            SharedPreferences.Editor editor = preferences.edit();
            // The counter is persisted before returning so it survives between runs; Retry lets
            // WorkManager run the job again later.
            editor.putInt(counterKey, counterErrorWifi).apply();


            // After 50 runs in a row on another network the domain is disabled
            if (counterErrorWifi >= 50) {
                editor.putInt(counterKey, 0).apply();

                String lastinfo = currentIp;
                String status = "failure";
                String info = "Not connected on " + domain.ssid + " (" + domain.bssid + ").";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                database.insertLog(domain.id, status, lastinfo, info, timestamp);


                String text = "Update " + hostname + " disabled. Not authorized on device: SSID: " + domain.ssid + " BSSID: " + domain.bssid;

                showNotification(text);
                database.updateDomainField(domain.id, "actived", "false");
                MainActivity.isUpdateCancelled(domain, context);

                return new ListenableWorker.Result.Failure();
            }

            return new ListenableWorker.Result.Retry();
        }
        // A run that passes the Wi-Fi check starts the count again.
        preferences.edit().putInt(counterKey, 0).apply();


        // Name-resolution failures stop the job with Failure instead of retrying.
        if (response.toLowerCase().contains("apiunknownhost") || (response.toLowerCase().contains("unknownhost"))) {
            @SuppressLint("StringFormatInvalid") String reason = "";
            if (response.toLowerCase().contains("apiunknownhost")) reason = "Api failed";
            if (response.toLowerCase().contains("unknownhost")) reason = "Unknown Host";
            boolean isCancelled = MainActivity.isUpdateCancelled(domain, context);

            showNotification("Unable to set " + domain.hostname.replace("%ipv6%", "") + " for this account." + reason);
            // The stored active flag is the opposite of what isUpdateCancelled returns.
            database.updateDomainField(domain.id, "actived", String.valueOf(!isCancelled));

            String statuslog = "failure";
            String lastinfo = "UnknownHost";
            String info = "Unable to set IP for this domain.";
            String timestamp = AddDomainFragment.currentTimestamp(context);
            database.insertLog(domain.id, statuslog, lastinfo, info, timestamp);

            return new ListenableWorker.Result.Failure();
        }

        if (domain.hostname.contains("%ipv6%") && !ipValidator.isValidIpv6(newIp)) {

            String lastinfo = newIp;
            // This local shadows the field, which is why the field is set separately through
            // this.status below.
            String status = "failure";
            String info = "Unable to retrieve your Ipv6 wan.";
            String timestamp = AddDomainFragment.currentTimestamp(context);
            database.insertLog(domain.id, status, lastinfo, info, timestamp);

            // "failure" matches none of the checks at the end, so an unreadable address ends in
            // Retry.
            this.status = "failure";

        } else if (!domain.hostname.contains("%ipv6%") && !ipValidator.isValidIpv4(newIp)) {

            String lastinfo = newIp;
            String status = "failure";
            String info = "Unable to retrieve your IPv4 wan.";
            String timestamp = AddDomainFragment.currentTimestamp(context);
            database.insertLog(domain.id, status, lastinfo, info, timestamp);

            this.status = "failure";

        } else {
            boolean lastupdate2 = MainActivity.adEnabled;

            DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, context.getResources().getConfiguration().locale);

            long daysBetween = 0;
            try {

                // Throws ParseException for the empty default, so a domain never updated keeps
                // daysBetween at 0 and takes the normal path.
                Date oldDate = formatter.parse(lastUpdate);
                Calendar cal = Calendar.getInstance();
                Date newDate = cal.getTime();
                long difference = newDate.getTime() - oldDate.getTime();
                // The stored date parses to midnight and the conversion truncates, e.g. a date six
                // days back read in the afternoon gives 6, which forces an update; five days back
                // gives 5, which does not.
                daysBetween = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Force an update when the last one is more than 5 days old
            if (daysBetween > 5) {

                if (Boolean.parseBoolean(domain.staticIp)) {

                    updateStaticIp(true);
                } else
                    updateDynamicIp(true);

            } else {
                if (Boolean.parseBoolean(domain.staticIp)) updateStaticIp(false);
                else
                    updateDynamicIp(false);
            }

        }

        // The date advances only on a real server update, so runs where DNS already matched do not
        // reset the five-day clock.
        if ((updated)) preferences.edit().putString(dateKey, strDate).apply();


        // Reached both after an accepted update and when DNS already matched; the job ends with
        // empty output.
        if (status.equals("success")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(domain.id + "firstUpdate", false);
            editor.apply();

            Data output = Data.EMPTY;

            return new ListenableWorker.Result.Success(output);
        } else if (status.toLowerCase().contains("badauth")) {

            MainActivity.isUpdateCancelled(domain, context);

            database.updateDomainField(domain.id, "actived", String.valueOf(false));
            String text = "Update " + domain.hostname.replace("%ipv6%", "") + " disabled. Incorrect password or username.";
            showNotification(text);
            return new ListenableWorker.Result.Failure();
        } else if (status.equalsIgnoreCase("abuse")) {
            MainActivity.isUpdateCancelled(domain, context);
            database.updateDomainField(domain.id, "actived", String.valueOf(false));
            @SuppressLint("StringFormatInvalid") String text = "Username " + account.username + "  is blocked due to abuse";
            showNotification(text);

            return new ListenableWorker.Result.Failure();
        } else if (status.equalsIgnoreCase("KO")) {
            MainActivity.isUpdateCancelled(domain, context);
            database.updateDomainField(domain.id, "actived", String.valueOf(false));
            String text = "Update " + domain.hostname.replace("%ipv6%", "") + " disabled. The token or hostname is not correct";
            showNotification(text);
            return new ListenableWorker.Result.Failure();
        } else if (status.toLowerCase().contains("invalid authentication token")) {
            MainActivity.isUpdateCancelled(domain, context);
            database.updateDomainField(domain.id, "actived", String.valueOf(false));
            String text = "Update " + domain.hostname.replace("%ipv6%", "") + " disabled. Invalid authentication token";
            showNotification(text);
            return new ListenableWorker.Result.Failure();
        } else if (status.toLowerCase().contains("no host") || (status.toLowerCase().contains("nohost"))) {
            MainActivity.isUpdateCancelled(domain, context);
            database.updateDomainField(domain.id, "actived", String.valueOf(false));


            String text = "Update " + domain.hostname.replace("%ipv6%", "") + " disabled. The hostname does not exist on this account " + account.username;
            showNotification(text);
            return new ListenableWorker.Result.Failure();

        } else if (status.toLowerCase().contains("unable to locate")) {
            MainActivity.isUpdateCancelled(domain, context);
            database.updateDomainField(domain.id, "actived", String.valueOf(false));
            String text = "Update " + domain.hostname.replace("%ipv6%", "") + " disabled. Check hostname/username/password are correct";
            showNotification(text);
            return new ListenableWorker.Result.Failure();
        } else if (status.toLowerCase().contains("unable to authenticate")) {
            MainActivity.isUpdateCancelled(domain, context);
            database.updateDomainField(domain.id, "actived", String.valueOf(false));
            String text = "Update " + domain.hostname.replace("%ipv6%", "") + " disabled. Check username/password are correct";
            showNotification(text);
            return new ListenableWorker.Result.Failure();
        }

        // Any other status, including "failure" from an unreadable address or an unrecognised
        // server reply, is retried by WorkManager under the work's backoff policy.
        return new ListenableWorker.Result.Retry();
    }
}
