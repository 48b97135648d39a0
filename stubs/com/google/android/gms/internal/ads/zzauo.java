// Stand-in for the ads SDK's ad-data processor: adds its data to a URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public interface zzauo {
    Uri zzb(Uri uri, Context context) throws zzaup;
}
