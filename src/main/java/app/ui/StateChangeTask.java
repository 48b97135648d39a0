/*
 * Runs a boolean flag against one of several targets, picked by a mode code. Mode 0 starts the
 * fast-sync foreground service when the flag is true, and 1 sets the measurement default for data
 * collection. Mode 2 builds and sends an ads signal request, and 3 to 5 forward the flag to a
 * toggle, a session listener or a session delegate. Any other mode marks a session started and
 * clears its pending state. Each branch casts target to its own type, so the target must match the
 * mode.
 */
package app.ui;

import measurement.Logger;
import measurement.MeasurementController;
import measurement.MeasurementService;

import adinfo.ClientInfo;
import adsignals.SignalCollector;
import channels.NotificationChannelFactory;
import holders.Reference;
import tasks.ToggleTarget;
import timing.Ticker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzaqv;
import com.google.android.gms.internal.ads.zzaug;

import org.norritro.noip.ServiceFastSync;

import session.SessionHandle;
import session.SessionListener;
import session.SessionState;
import session.SessionTask;

public final class StateChangeTask implements Runnable {

    public final int mode;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes mode 0, so target is the Context used to start the service.
     */
    public StateChangeTask(Context context, boolean flag) {
        mode = 0;
        target = context;
        this.flag = flag;
    }

    public StateChangeTask(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Context context = (Context) target;
                if (flag) {
                    // Any exception from starting the service is logged rather than rethrown, so
                    // run returns normally.
                    try {
                        Intent intent = new Intent(context, ServiceFastSync.class);
                        NotificationChannelFactory.startForegroundService(context, intent);
                    } catch (Exception e) {
                        Log.e("Exception", e.getMessage());
                    }
                }
                break;
            case 1:
                MeasurementController controller = (MeasurementController) target;
                // wasEnabled captures the effective state before the default is overwritten, so
                // the later comparison can tell whether this call changed it.
                boolean wasEnabled = ((MeasurementService) controller.service).isEnabled();
                MeasurementService service = (MeasurementService) controller.service;
                // A null stored default counts as false; e.g. a null default with flag false takes
                // the "already set" trace log.
                boolean previousDefault = service.dataCollectionDefault != null && service.dataCollectionDefault;
                ((MeasurementService) controller.service).dataCollectionDefault = flag;
                if (previousDefault == flag) {
                    Logger stateLogger = ((MeasurementService) controller.service).logger;
                    MeasurementService.checkInitialized(stateLogger);
                    Boolean flagValue = flag;
                    stateLogger.traceLog.logValue(flagValue, "Default data collection state already set to");
                }
                // If the effective state changed and now equals the new default, collection is
                // applied without the mismatch log. Otherwise the requested and previous states
                // are logged before applying. Either way, applyDataCollection runs. Example:
                // wasEnabled false, flag true and now enabled takes the first path.
                if (((MeasurementService) controller.service).isEnabled() != wasEnabled) {
                    boolean enabledNow = ((MeasurementService) controller.service).isEnabled();
                    MeasurementService current = (MeasurementService) controller.service;
                    if (enabledNow == (current.dataCollectionDefault != null && current.dataCollectionDefault)) {
                        controller.applyDataCollection();
                        break;
                    }
                }
                Logger logger = ((MeasurementService) controller.service).logger;
                MeasurementService.checkInitialized(logger);
                Boolean requested = flag;
                Boolean actual = wasEnabled;
                logger.infoLog.logValues(requested, "Default data collection is different than actual status", actual);
                controller.applyDataCollection();
                break;
            case 2:
                SignalCollector collector = (SignalCollector) target;
                boolean enabled = flag;
                // The start time lets the error report carry the elapsed milliseconds.
                long millis = System.currentTimeMillis();
                try {
                    Context collectorContext = collector.context;
                    ClientInfo clientInfo = collector.clientInfo;
                    boolean directMode = collector.directMode;
                    zzaqt builder = zzaqv.zza();
                    builder.zza(enabled);
                    builder.zzb(clientInfo.version);
                    zzaqv request = (zzaqv) builder.zzbn();
                    Context applicationContext = collectorContext.getApplicationContext();
                    Context targetContext = applicationContext;
                    // Falls back to the collector's own context when getApplicationContext returns
                    // null.
                    if (targetContext == null) {
                        targetContext = collectorContext;
                    }
                    zzaug signals = zzaug.zza(targetContext, request, directMode);
                    signals.zzp();
                } catch (NullPointerException e) {
                    // Only NullPointerException is caught and passed to errorReporter with code
                    // 2027 and the elapsed time; other exceptions propagate out of run.
                    collector.errorReporter.zzc(2027, System.currentTimeMillis() - millis, e);
                }
                break;
            case 3:
                ((ToggleTarget) target).apply(flag, false);
                break;
            case 4:
                Reference reference = (Reference) target;
                ((SessionListener) reference.value).onStateChanged(flag);
                break;
            case 5:
                ((SessionTask) target).delegate.update(flag);
                break;
            default:
                SessionHandle handle = (SessionHandle) target;
                // A false flag skips starting and only clears pending. A true flag marks the
                // session started and restarts the ticker unpaused only when interval is positive;
                // e.g. interval 0 leaves the ticker untouched.
                if (flag) {
                    SessionState state = (SessionState) handle.state;
                    state.started = true;
                    if (state.interval > 0) {
                        Ticker ticker = state.ticker;
                        ticker.paused = false;
                        ticker.start();
                    }
                }
                ((SessionState) handle.state).pending = false;
                break;
        }
    }
}
