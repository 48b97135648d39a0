/*
 * Handles clicks on the log screen, with the mode fixed at construction. Mode 0 restarts loading
 * of the log list through a fresh LogLoadTask kept on the fragment. Any other value opens a
 * confirmation dialog whose Ok button is then wired to ActionClickListener mode 2.
 */
package logview;

import app.ui.actions.ActionClickListener;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.norritro.noip.ui.log.LogFragment;

public final class LogClickListener
        implements View.OnClickListener {

    public final int what;
    public final LogFragment logFragment;

    public LogClickListener(LogFragment logFragment, int what) {
        this.what = what;
        this.logFragment = logFragment;
    }

    @Override
    public final void onClick(View v) {

        switch (what) {

            case 0:

                // Reloads the log list, cancelling a load still in progress.
                // Only a running task is cancelled; a pending or finished one is simply replaced.
                if (logFragment.loadTask != null && logFragment.loadTask.getStatus() == AsyncTask.Status.RUNNING)
                    logFragment.loadTask.cancel(true);

                // Empties the list now so old rows are not shown until the new task's
                // onPostExecute installs the new adapter.
                logFragment.binding.logList.setAdapter(null);

                // Stored on the fragment so the next click can find it and cancel it while it
                // runs.
                logFragment.loadTask = new LogLoadTask(logFragment, 0);
                logFragment.loadTask.execute(new String[0]);

                break;

            default:

                // Asks for confirmation before the log is cleared.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(logFragment.getHostActivity());

                alertBuilder.setTitle("Clear log?");

                alertBuilder.setPositiveButton("Ok", null);

                alertBuilder.setNegativeButton("Cancel", null);

                AlertDialog dialog = alertBuilder.create();

                dialog.show();

                // getButton returns the button only once the dialog is shown, so the listener is
                // attached after show(). Setting it on the button view directly also replaces the
                // dialog's own dismiss-on-click handling.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(logFragment, 2, dialog));

                break;
        }
    }
}
