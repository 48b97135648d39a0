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

    public final Context context;

    public StatusAdapter(FragmentActivity context, ArrayList items) {
        super(context, 0, items);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The "%ipv6%" marker is removed before the hostname is shown.
        DomainRecord domain = (DomainRecord) getItem(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.log_item, parent, false);
        }

        TextView domainUsername = (TextView) view.findViewById(R.id.domain_username);
        TextView domainStatus = (TextView) view.findViewById(R.id.domain_status);
        TextView domainLog = (TextView) view.findViewById(R.id.domain_log);

        TextView domain_item = (TextView) view.findViewById(R.id.domain_item);
        TextView domain_ip = (TextView) view.findViewById(R.id.domain_ip);
        TextView domain_data = (TextView) view.findViewById(R.id.domain_data);

        domain_item.setText(domain.ip);
        domainStatus.setText(domain.username);
        domain_ip.setText(domain.hostname.replace("%ipv6%", ""));
        domain_data.setText(domain.logTime);
        domainUsername.setText(domain.status);

        // From API 24 on, the log is parsed by HtmlCompat; older versions use the one-argument
        // Html.fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            domainLog.setText(HtmlCompat.fromHtml(domain.log, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            domainLog.setText(Html.fromHtml(domain.log));
        }
        applyStatusColor(domain,domainUsername,domainLog,context);


        return view;
    }
    /**
     * Colours the status and log by status, ignoring case; any status not listed gets the app's
     * default colour.
     */
    public static void applyStatusColor(DomainRecord domain,TextView domainUsername,TextView domainLog,Context context){
        if ((domain.status.equalsIgnoreCase("success"))) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        } else if (domain.status.equalsIgnoreCase("failure") || domain.status.equalsIgnoreCase("disabled")|| domain.status.equalsIgnoreCase("no host") || domain.status.equalsIgnoreCase("bad auth") || domain.status.equalsIgnoreCase("abuse")|| domain.status.equalsIgnoreCase("disabled")) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
        } else if (domain.status.equalsIgnoreCase("added")) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_orange_light));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_orange_light));
        } else if (domain.status.equalsIgnoreCase("updating")) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_blue_bright));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_blue_bright));
        } else if (domain.status.equalsIgnoreCase("actived")||domain.status.toLowerCase().equals("running")) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_blue_bright));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_blue_light));
        } else if (domain.status.equalsIgnoreCase("new ip")) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        } else if (domain.status.equalsIgnoreCase("static ip")) {
            domainUsername.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            domainLog.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        } else {
            domainUsername.setTextColor(context.getResources().getColor(R.color.status_default));
            domainLog.setTextColor(context.getResources().getColor(R.color.status_default));
        }
    }
}
