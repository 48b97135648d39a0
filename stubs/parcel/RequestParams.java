// Stand-in for the ads SDK's request parameters: test devices and extras per ad network.
package parcel;

import android.os.Bundle;

import java.util.HashSet;

public class RequestParams {
    public final HashSet testDevices = new HashSet();
    public final Bundle networkExtras = new Bundle();
}
