// Stand-in for the library's telemetry client settings: the API name.
package com.google.android.gms.common.internal;

public final class q_2 {
    public final String apiName;

    public q_2(String apiName) {
        this.apiName = apiName;
    }
}
