/*
 * Gets the consent information once per helper; requestInfo then starts an update whose outcome
 * reaches the callback by one of two paths.
 */
package common;

import android.app.Activity;

import app.ui.CallbackDispatcher;
import app.ui.ConsentCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Requests the consent status, shows the consent form when it is required, and then reports to
 * the app's ConsentCallback.
 */
public final class ConsentHelper {
    public final Activity activity;
    /**
     * Held as Object and cast back in requestInfo.
     */
    public final Object consentInfo;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
    }

    /**
     * On success the form step runs and its result goes through the dispatcher. On failure the
     * update error goes straight to onConsentUpdated, and no form is loaded.
     */
    public void requestInfo(ConsentCallback callback) {
        CallbackDispatcher formListener = new CallbackDispatcher(callback, 0);
        ((ConsentInformation) consentInfo).requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formListener::dispatch),
                callback::onConsentUpdated);
    }
}
