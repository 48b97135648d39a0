package app.listeners;

import android.view.View;

/**
 * Runs on the UI thread after an IP lookup (kind 12): hides the progress bar and puts the looked-up
 * IP ("Undefined" when no service answered) in the add-hostname IP field.
 */
public final class IpLookupResult implements Runnable {
    public final int kind;
    public final IpLookupTask task;
    public final String ip;
    public final boolean flag;

    public IpLookupResult(int kind, IpLookupTask task, String ip, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.ip = ip;
        this.flag = flag;
    }

    @Override
    public void run() {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.ipInput.setText(ip);
    }
}
