// Stand-in for the ads SDK's signal collector: the fields its background task reads.
package adsignals;

import android.content.Context;
import android.util.Log;

import adinfo.ClientInfo;

public class SignalCollector {
    public Context context;
    public ClientInfo clientInfo;
    public boolean directMode;
    public ErrorReporter errorReporter;

    public static class ErrorReporter {
        /** Logs the error code, the elapsed milliseconds and the cause. */
        public void zzc(int code, long elapsedMillis, Throwable cause) {
            Log.w("Ads", "Signal error " + code + " after " + elapsedMillis + " ms", cause);
        }
    }
}
