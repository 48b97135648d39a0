package app.listeners;

import android.view.View;

/**
 * Runs on the UI thread after an IP lookup: hides the progress bar and puts the looked-up
 * IP ("Undefined" when no service answered) in the add-hostname IP field.
 */
public final class IpLookupResult implements Runnable {
    public final IpLookupTask task;
    public final String ip;

    public IpLookupResult(IpLookupTask task, String ip) {
        this.task = task;
        this.ip = ip;
    }

    @Override
    public void run() {
        // Touches views, so it must be posted to the UI thread; ip is shown as given, without any
        // check.
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.ipInput.setText(ip);
    }
}
