// Stand-in for a task posted to the UI thread: kind 18 shows the log screen's progress bar before its log loads.
package runnables;

import android.view.View;
import android.widget.ProgressBar;

import logview.LogLoadTask;
import org.norritro.noip.ui.log.LogFragment;

public class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        LogFragment fragment = (LogFragment) ((LogLoadTask) target).that;
        ((ProgressBar) fragment.binding.progressBar).setVisibility(View.VISIBLE);
    }
}
