// Stand-in for the ads SDK's shared configuration: its flag store.
package parcel;

import com.google.android.gms.internal.ads.AdFlags;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final AdFlags flags = new AdFlags();
}
