// Stand-in for the ads SDK's overlay page (no ad server here): the fields its URL task reads and writes.
package adviews;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import adrequests.AdQueryInfo;
import com.google.android.gms.internal.ads.zzauo;

public class AdOverlay {
    public Context context;
    public WebView webView;
    public Future signalsFuture;
    public zzauo adDataProcessor;
    public AdQueryInfo queryInfo;

    /** The base of the overlay URL; empty without an ad server. */
    public String zzq() {
        return "";
    }
}
