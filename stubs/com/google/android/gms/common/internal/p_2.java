// Stand-in for the library's telemetry batch: a version and the call records.
package com.google.android.gms.common.internal;

import java.util.List;

public final class p_2 {
    public final int version;
    public final List<m_2> records;

    public p_2(int version, List<m_2> records) {
        this.version = version;
        this.records = records;
    }
}
