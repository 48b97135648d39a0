/*
 * Thin helpers for the platform predictive-back API: casting an object to OnBackInvokedCallback,
 * reading a Messenger extra from an Intent, and registering a BackCallback at overlay priority.
 */
package app.compat;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.backpress.BackCallback;

public abstract class BackCallbackUtils {
    public static OnBackInvokedCallback toBackCallback(Object object) {
        // Throws ClassCastException when the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) object;
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Uses the typed getParcelableExtra overload and returns null when the extra is absent.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // PRIORITY_OVERLAY, so this callback runs ahead of default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
