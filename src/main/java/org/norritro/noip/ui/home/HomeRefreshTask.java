package org.norritro.noip.ui.home;

import android.view.View;

import app.ui.DomainDatabase;

import java.util.ArrayList;

/**
 * The home list refresh: reads the accounts on the background executor, then fills the list the
 * adapter wraps on the main thread, hides the loading area and shows the empty text when there
 * is nothing to show.
 */
public final class HomeRefreshTask implements Runnable {
    public final HomeFragment model;

    public HomeRefreshTask(HomeFragment model) {
        this.model = model;
    }

    @Override
    public void run() {
        // This read runs on the background executor, away from the main thread; requireActivity
        // throws if the fragment is detached by then.
        final ArrayList accounts = new DomainDatabase(model.requireActivity()).getUsers();
        HomeFragment.mainHandler.post(() -> {
            // This appends, so items must be cleared before any refresh or rows show twice.
            model.items.addAll(accounts);
            model.adapter.notifyDataSetChanged();
            model.loadingLayout.setVisibility(View.GONE);
            model.progressBar.setVisibility(View.GONE);
            // Checked after the add, so this reflects the list the adapter now shows.
            model.emptyTextView.setVisibility(model.items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
