// Stand-in for the transport's frame logger: the level frames are logged at.
package com.google.android.gms.internal.measurement;

import java.util.logging.Level;

public final class b_2 {
    public final Level level;

    public b_2(Level level) {
        this.level = level;
    }
}
