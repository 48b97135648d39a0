// Stand-in for the consent SDK's consent information: the status is kept in the app's preferences.
package U2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class V_2 implements ConsentInformation {
    /** Lock for g. */
    public final Object e = new Object();
    /** A consent form request is running. */
    public boolean g;
    private final SharedPreferences prefs;

    public V_2(Context context) {
        prefs = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    /** Whether ads may be requested: consent obtained or not required. */
    public boolean a() {
        int status = b();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    /** The consent status. */
    public int b() {
        return prefs.getInt("status", ConsentStatus.UNKNOWN);
    }

    public void setStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    @Override
    public boolean canRequestAds() {
        return a();
    }

    @Override
    public int getConsentStatus() {
        return b();
    }

    /** The update completes: a status not yet known becomes REQUIRED, so the form is shown once. */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Unlike the UMP SDK, nothing is fetched and onFailure is never called.
        if (b() == ConsentStatus.UNKNOWN) {
            setStatus(ConsentStatus.REQUIRED);
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
