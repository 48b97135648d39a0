// Stand-in for the library's telemetry API client: no service here, so batches are kept on the client.
package apiclient;

import android.content.Context;

import apisettings.ApiSettings;
import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.common.internal.q_2;
import tasks.TaskHandle;

import java.util.ArrayList;
import java.util.List;

public final class ApiClient {
    public static final String API = "telemetry";
    public final List<p_2> logged = new ArrayList<>();

    public ApiClient(Context context, String api, q_2 clientSettings, ApiSettings settings) {
    }

    /** Keeps the batch and returns a finished task. */
    public TaskHandle logTelemetry(p_2 data) {
        logged.add(data);
        return new TaskHandle();
    }
}
