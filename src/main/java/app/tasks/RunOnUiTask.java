package app.tasks;

import android.view.View;

import app.listeners.IpLookupTask;

/** Runs on the UI thread before an IP lookup (kind 13): shows the add-hostname progress bar. */
public final class RunOnUiTask implements Runnable {
    public final IpLookupTask task;
    public final int kind;

    public RunOnUiTask(IpLookupTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Changes a view's visibility, so it must run on the UI thread; IpLookupResult hides the
        // bar again.
        task.fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
