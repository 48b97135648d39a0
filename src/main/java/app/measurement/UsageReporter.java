/*
 * Sends usage telemetry through an ApiClient labelled "measurement:api", throttled by elapsed real
 * time. reportUsage is synchronized, so callers check and send one at a time. It skips the report
 * while the last recorded time is within reportInterval; otherwise it submits one record and
 * attaches a TaskCallback that carries this reporter and the send time.
 */
package app.measurement;

import android.content.Context;
import android.os.SystemClock;

import apiclient.ApiClient;
import apisettings.ApiSettings;
import callback.TaskCallback;
import tasks.TaskHandle;
import tasks.TaskRunners;
import timing.TimingConfig;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class UsageReporter {
    public static UsageReporter instance;
    public static final Duration reportInterval = TimingConfig.reportInterval();
    public final ApiClient client;
    public final MeasurementContext measurementContext;
    /**
     * A value of -1 means no report time has been recorded, so the interval check is skipped and
     * the report is sent.
     */
    public final AtomicLong lastReportTime = new AtomicLong(-1L);

    public UsageReporter(Context context, MeasurementContext measurementContext) {
        com.google.android.gms.common.internal.q_2 clientSettings = new com.google.android.gms.common.internal.q_2("measurement:api");
        this.client = new ApiClient(context, ApiClient.API, clientSettings, ApiSettings.DEFAULT);
        this.measurementContext = measurementContext;
    }

    public final synchronized void reportUsage(int apiMethod, int result, long startMillis, long endMillis) {
        // getClass only forces a NullPointerException if clock is null; the time itself is read
        // from SystemClock.
        this.measurementContext.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Skip reporting while the previous report is still within the interval
        if (lastReportTime.get() != -1) {
            // For example, with a 60000 ms interval and a last report at 1000, a call at 61000 is
            // skipped because the gap of 60000 does not exceed the limit, while a call at 61001 is
            // sent.
            if (elapsedRealtime - lastReportTime.get() <= reportInterval.toMillis()) {
                return;
            }
        }
        ApiClient apiClient = client;
        List requests = Arrays.asList(new com.google.android.gms.common.internal.m_2[]{new com.google.android.gms.common.internal.m_2(36301, apiMethod, 0, startMillis, endMillis, null, null, 0, result)});
        TaskHandle task = apiClient.logTelemetry(new com.google.android.gms.common.internal.p_2(0, requests));
        TaskCallback callback = new TaskCallback(1);
        callback.owner = this;
        callback.startTime = elapsedRealtime;
        task.getClass();
        task.addListener(TaskRunners.MAIN, callback);
    }
}
