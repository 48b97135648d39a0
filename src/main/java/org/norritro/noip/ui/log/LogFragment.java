/*
 * Builds the log screen's views, opens the database and wires the reload and clear buttons, then
 * starts a load task. The task and both listeners receive this fragment itself, which gives them
 * its public fields.
 */
package org.norritro.noip.ui.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.DomainDatabase;
import app.ui.StatusAdapter;

import java.util.ArrayList;

import logview.LogClickListener;
import logview.LogLoadTask;

import org.norritro.noip.R;

/** The update log: loads every log row newest first, reloads and clears it. */
public class LogFragment extends Fragment {
    public DomainDatabase database;
    /**
     * Starts empty and raw-typed; nothing in this class adds to it.
     */
    public ArrayList logs = new ArrayList();
    public StatusAdapter adapter;
    public LogLoadTask loadTask;
    public Binding binding;

    /** The log screen's views. */
    public static final class Binding {
        public final ListView logList;
        public final TextView countText;
        public final ProgressBar progressBar;
        public final TextView emptyText;
        public final LinearLayout contentLayout;

        Binding(View root) {
            logList = root.findViewById(R.id.logList);
            countText = root.findViewById(R.id.logCount);
            progressBar = root.findViewById(R.id.logProgress);
            emptyText = root.findViewById(R.id.logEmpty);
            contentLayout = root.findViewById(R.id.logContent);
        }
    }

    /**
     * getActivity returns null once the fragment is detached, so callers must check the result.
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_log, container, false);
        // The binding and database are assigned before the listeners and the task are created, so
        // none of them gets a fragment with these fields still null.
        binding = new Binding(root);
        database = new DomainDatabase(requireActivity());
        // Code 0 goes to the reload button and code 1 to the clear button.
        root.findViewById(R.id.logReload).setOnClickListener(new LogClickListener(this, 0));
        root.findViewById(R.id.logClear).setOnClickListener(new LogClickListener(this, 1));
        loadTask = new LogLoadTask(this, 0);
        // Started with an empty argument array each time the view is created, so coming back to
        // the screen loads the log again.
        loadTask.execute(new String[0]);
        return root;
    }
}
