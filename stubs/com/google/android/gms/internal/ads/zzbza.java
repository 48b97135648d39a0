// Stand-in for the ads SDK's shared executors: only the background one this project uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class zzbza {
    public static final Executor zzf = Executors.newCachedThreadPool();
}
