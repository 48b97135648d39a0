// Stand-in for the ads SDK's signal handler: records touches on an ad view and adds its data to a URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public abstract class zzauo {
    /** Records a touch on an ad view. */
    public abstract void zzd(MotionEvent event);

    public abstract Uri zzb(Uri uri, Context context) throws zzaup;
}
