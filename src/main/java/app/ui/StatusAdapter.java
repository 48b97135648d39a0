/*
 * Fills each log_item row from a DomainRecord. The IP, username, hostname without its "%ipv6%"
 * marker, log time and status are shown as plain text, and the log is parsed as HTML. A view is
 * inflated only when no recycled one is passed in. applyStatusColor then colors the status and log
 * views by matching the status text case-insensitively.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.norritro.noip.R;

/**
 * ArrayAdapter that inflates a per-domain status layout for showing update logs and connection data.
 */
public final class StatusAdapter extends ArrayAdapter {

    /**
     * Held for applyStatusColor, which needs it to look up color resources.
     */
    public final Context context;

    /**
     * The resource id 0 is never inflated, since getView inflates log_item itself.
     */
    public StatusAdapter(FragmentActivity context, ArrayList items) {
        super(context, 0, items);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DomainRecord domain = (DomainRecord) getItem(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.log_item, parent, false);
        }

        // Going by the ids, the status goes into R.id.domain_username and the username into
        // R.id.domain_status. The IP goes into R.id.domain_item, the hostname into R.id.domain_ip
        // and the log time into R.id.domain_data.
        TextView statusText = (TextView) view.findViewById(R.id.domain_username);
        TextView usernameText = (TextView) view.findViewById(R.id.domain_status);
        TextView logText = (TextView) view.findViewById(R.id.domain_log);

        TextView ipText = (TextView) view.findViewById(R.id.domain_item);
        TextView hostnameText = (TextView) view.findViewById(R.id.domain_ip);
        TextView logTimeText = (TextView) view.findViewById(R.id.domain_data);

        ipText.setText(domain.ip);
        usernameText.setText(domain.username);
        // For example "myhost%ipv6%" is shown as "myhost".
        hostnameText.setText(domain.hostname.replace("%ipv6%", ""));
        logTimeText.setText(domain.logTime);
        statusText.setText(domain.status);

        // From API 24 on, the log is parsed by HtmlCompat; older versions use the one-argument
        // Html.fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Legacy mode spaces block elements the same way as the one-argument Html.fromHtml
            // below, so rows look alike across versions.
            logText.setText(HtmlCompat.fromHtml(domain.log, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            logText.setText(Html.fromHtml(domain.log));
        }
        applyStatusColor(domain,statusText,logText,context);


        return view;
    }
    /**
     * Branches are tried in order and the first match wins, each comparison ignoring case. A null
     * status throws NullPointerException at the first check. For example "Bad Auth" turns both
     * views red, "New IP" green, and "Running" gives a bright blue status over a lighter blue log.
     */
    public static void applyStatusColor(DomainRecord domain,TextView statusText,TextView logText,Context context){
        if ((domain.status.equalsIgnoreCase("success"))) {
            // "success", "new ip" and "static ip" all use the same light green for both views.
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        } else if (domain.status.equalsIgnoreCase("failure") || domain.status.equalsIgnoreCase("disabled")|| domain.status.equalsIgnoreCase("no host") || domain.status.equalsIgnoreCase("bad auth") || domain.status.equalsIgnoreCase("abuse")|| domain.status.equalsIgnoreCase("disabled")) {
            // "failure", "disabled", "no host", "bad auth" and "abuse" all give red.
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
        } else if (domain.status.equalsIgnoreCase("added")) {
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_orange_light));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_orange_light));
        } else if (domain.status.equalsIgnoreCase("updating")) {
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_blue_bright));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_blue_bright));
        } else if (domain.status.equalsIgnoreCase("actived")||domain.status.toLowerCase().equals("running")) {
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_blue_bright));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_blue_light));
        } else if (domain.status.equalsIgnoreCase("new ip")) {
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        } else if (domain.status.equalsIgnoreCase("static ip")) {
            statusText.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            logText.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        } else {
            // Any other status, an empty one included, falls back to the app's status_default
            // color.
            statusText.setTextColor(context.getResources().getColor(R.color.status_default));
            logText.setTextColor(context.getResources().getColor(R.color.status_default));
        }
    }
}
