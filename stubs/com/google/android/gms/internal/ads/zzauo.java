// Stand-in for the ads SDK's touch-signal handler: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public abstract class zzauo {
    /** Records a touch on an ad view. */
    public abstract void zzd(MotionEvent event);
}
