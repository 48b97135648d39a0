// Stand-in for the library's telemetry record of one API call: the values UsageReporter gives it.
package com.google.android.gms.common.internal;

public final class m_2 {
    public final int methodKey;
    public final int apiMethod;
    public final int connectionResult;
    public final long startMillis;
    public final long endMillis;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int result;

    public m_2(int methodKey, int apiMethod, int connectionResult, long startMillis, long endMillis,
               String callingModule, String callingEntryPoint, int serviceId, int result) {
        this.methodKey = methodKey;
        this.apiMethod = apiMethod;
        this.connectionResult = connectionResult;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.result = result;
    }
}
