/*
 * AsyncTask that looks up the device's public address for the add-domain screen. The constructor
 * configures an IpUpdater with IPv4 and IPv6 lookup endpoint lists, a DomainDatabase and the
 * shared static context. doInBackground picks the IPv4 or IPv6 lookup from the fragment's ipType,
 * and onPostExecute hands the resulting string to an IpLookupResult on the UI thread.
 */
package app.listeners;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;


import app.dalrelin.IpUpdater;
import app.tasks.RunOnUiTask;
import app.ui.DomainDatabase;
import app.validation.IpValidator;
import org.norritro.noip.ui.adddomains.AddDomainFragment;

public final class IpLookupTask extends AsyncTask {
    public final AddDomainFragment fragment;
    public final IpUpdater ipSources;

    public IpLookupTask(AddDomainFragment fragment) {
        super();
        this.fragment = fragment;
        FragmentActivity activity = fragment.getActivity();
        // Six IPv4 and five IPv6 address endpoints, then two per family for the domain-based
        // services.
        String[] ipv4List = {
                "http://ip1.dynupdate.no-ip.com",
                "https://ip4.seeip.org",
                "https://api.ipify.org",
                "https://v4.ident.me",
                "https://www.trackip.net/ip",
                "https://api.my-ip.io/ip"
        };
        String[] ipv6List = {
                "https://ipv6.seeip.org",
                "https://v6.ident.me",
                "https://api64.ipify.org",
                "https://api6.my-ip.io/ip",
                "https://ip1.dynupdate6.no-ip.com"
        };
        String[] ipDv4List = {
                "http://ip-api.com/json/domain?fields=query",
                "https://api.ipify.org/?format=json&url=domain"
        };
        String[] ipDv6List = {
                "https://api64.ipify.org/?format=json&url=domain",
                "https://v6.ipv6-test.com/api/myip.php/domain?json"
        };
        this.ipSources = new IpUpdater();
        ipSources.ipv4Services = ipv4List;
        ipSources.ipv6Services = ipv6List;
        ipSources.ipv4DomainServices = ipDv4List;
        ipSources.ipv6DomainServices = ipDv6List;
        ipSources.connection = null;
        ipSources.resultStore = new DomainDatabase(activity);
        // context is static, so every IpUpdater shares the activity set by the most recent task.
        IpUpdater.context = activity;

        ipSources.ipValidator = IpValidator.INSTANCE;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // A UI-thread task is queued first, then the lookup blocks this worker thread; any ipType
        // other than "ipv6" uses the IPv4 lookup.
        fragment.requireActivity().runOnUiThread(new RunOnUiTask(this, 13));
        return fragment.ipType.equals("ipv6") ? ipSources.getIpv6Address() : ipSources.getIpv4Address();
    }

    @Override
    public void onPostExecute(Object object) {
        String s = (String) object;
        super.onPostExecute(s);
        // onPostExecute already runs on the UI thread, so runOnUiThread runs IpLookupResult
        // immediately; requireActivity throws if the fragment has been detached by then.
        fragment.requireActivity().runOnUiThread(new IpLookupResult(this, s));
    }
}
