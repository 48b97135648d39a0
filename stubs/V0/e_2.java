// Stand-in for the crash reporter's job that records a non-fatal exception: logs it.
package V0;

import android.util.Log;

import java.util.Map;

import p4.r_2;

public final class e_2 implements Runnable {
    public final r_2 core;
    public final Throwable error;
    public final Map keys;
    public final int kind;

    public e_2(r_2 core, Throwable error, Map keys, int kind) {
        this.core = core;
        this.error = error;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only logs; nothing is recorded.
        Log.e("CrashReport", "non-fatal " + keys, error);
    }
}
