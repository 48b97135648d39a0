/*
 * Runs one of two background jobs on an AsyncTask, chosen by what, against the object held in
 * that. Mode 0 loads every log entry from the fragment's database on the worker thread and wraps
 * the entries in a StatusAdapter. onPostExecute then binds that adapter to the list and updates
 * the count, progress bar and empty-state views. Any other mode waits for the overlay's signals
 * and builds a URI from its query info and extras. It returns a string that onPostExecute loads
 * into the overlay's WebView.
 */
package logview;

import runnables.UiRunnable;

import adrequests.AdQueryInfo;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzbdk;

import adviews.AdOverlay;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adlogging.AdLog;

import org.norritro.noip.ui.log.LogFragment;

import text.StringUtils;

import app.ui.StatusAdapter;

public final class LogLoadTask
        extends AsyncTask {

    public final int what;
    public final Object that;

    @Override
    public final Object doInBackground(Object[] params) {

        switch (what) {

            case 0:

                LogFragment logFragment = (LogFragment) that;

                try {

                    // The host activity is read on the worker thread. If getHostActivity() yields
                    // null, the NullPointerException is printed and loading goes on.
                    logFragment.getHostActivity().runOnUiThread(new UiRunnable(this, 18));

                } catch (NullPointerException e) {

                    e.printStackTrace();
                }

                // Kept on the fragment so the adapter below and other fragment code see the same
                // list.
                logFragment.logs = logFragment.database.getAllLogs();

                try {

                    // If this throws NullPointerException, logFragment.adapter keeps its earlier
                    // value, possibly null, and that value is returned.
                    logFragment.adapter = new StatusAdapter(logFragment.getHostActivity(), logFragment.logs);

                } catch (NullPointerException e) {

                    e.printStackTrace();
                }

                return logFragment.adapter;


            default:

                AdOverlay overlay = (AdOverlay) that;

                try {

                    // Waits at most 1000 ms. After a timeout, an interruption or a failed future,
                    // the error is logged and adDataProcessor keeps its earlier value.
                    overlay.adDataProcessor = (zzauo) overlay.signalsFuture.get(1000L, TimeUnit.MILLISECONDS);

                } catch (InterruptedException | ExecutionException e) {

                    AdLog.logError("", e);

                } catch (TimeoutException e) {

                    AdLog.logError("", e);
                }

                Uri.Builder builder = new Uri.Builder();

                // appendEncodedPath adds the path as already encoded, while appendQueryParameter
                // below encodes each value.
                builder.scheme("https://").appendEncodedPath((String) zzbdk.zzd.zze());

                AdQueryInfo queryInfo = overlay.queryInfo;

                builder.appendQueryParameter("query", (String) queryInfo.query);

                builder.appendQueryParameter("pubId", (String) queryInfo.pubId);

                builder.appendQueryParameter("mappver", (String) queryInfo.appVersion);

                TreeMap treeMap = (TreeMap) queryInfo.extras;

                // A TreeMap iterates in ascending key order, so extras follow the three fixed
                // parameters sorted by key: extras {b=2, a=1} add a=1 and then b=2.
                for (String key : (Set<String>) treeMap.keySet()) {

                    builder.appendQueryParameter(key, (String) treeMap.get(key));
                }


                Uri uri = builder.build();


                zzauo processor = overlay.adDataProcessor;

                if (processor != null) {

                    try {

                        // On failure the unprocessed URI is kept, so a failed or missing processor
                        // still yields a result.
                        uri = processor.zzb(uri, overlay.context);

                    } catch (zzaup e) {

                        AdLog.logError("Unable to process ad data", e);
                    }
                }


                // Only the encoded query of the built URI is used here, not its scheme or path.
                return StringUtils.joinWithSeparator(
                        overlay.zzq(), "#", uri.getEncodedQuery());
        }
    }

    @Override
    public final void onPostExecute(Object result) {

        switch (what) {

            case 0:

                StatusAdapter adapter = (StatusAdapter) result;

                LogFragment logFragment = (LogFragment) that;

                super.onPostExecute(adapter);

                try {

                    logFragment.binding.logList.setAdapter(adapter);

                    // If doInBackground returned null, getCount() throws NullPointerException,
                    // which the catch below prints. The progress bar and empty-state views are
                    // then left unchanged.
                    logFragment.binding.countText.setText(String.valueOf(adapter.getCount()));

                    logFragment.binding.progressBar.setVisibility(View.GONE);

                    // An empty log hides the content layout and shows the empty text; otherwise
                    // the content layout is shown and the empty text hidden.
                    if (adapter.isEmpty()) {

                        logFragment.binding.emptyText.setVisibility(View.VISIBLE);

                        logFragment.binding.contentLayout.setVisibility(View.GONE);

                    } else {

                        logFragment.binding.emptyText.setVisibility(View.GONE);

                        logFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    }

                } catch (NullPointerException e) {

                    e.printStackTrace();
                }

                break;

            default:

                String url = (String) result;

                AdOverlay overlay = (AdOverlay) that;

                WebView webView = overlay.webView;

                // Runs on the UI thread, as WebView calls require. A missing WebView or a null
                // result leaves the view unchanged.
                if (webView != null && url != null) {

                    webView.loadUrl(url);
                }
        }
    }

    /**
     * The value of what selects the mode and must match the type of that: 0 needs a LogFragment,
     * anything else an AdOverlay.
     */
    public LogLoadTask(Object that, int what) {
        this.what = what;
        this.that = that;
    }

}
