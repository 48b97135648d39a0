/*
 * Runs one of several background jobs chosen by kind, with the untyped fields arg0, arg1, arg2 and
 * flag holding that job's inputs. Kind 0 waits until a provider site or Google is reachable, then
 * reads the device's current IP for a stored domain. When that IP differs from the saved one, kind
 * 0 updates the domain's database flags. Kinds 1 to 3 send a property, an event or a conditional
 * property to a measurement service, and drop the data when the manager has no service. Any other
 * kind reads frames from a transport until the stream ends, then starts the transport's shutdown
 * and reports it terminated.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import frames.ErrorCode;
import frames.FrameReader;

import java.io.IOException;
import java.util.logging.Level;

import keepalive.KeepAliveMonitor;

import app.measurement.ConditionalUserProperty;
import app.measurement.ConditionalProperty;
import app.measurement.RawEvent;
import app.measurement.MeasurementServiceApi;
import app.measurement.ClientManager;
import app.measurement.UserAttributeParcel;

import app.dalrelin.IpUpdater;

import org.norritro.noip.MainActivity;

import safeparcel.SafeParcelable;

import rpc.CallStatus;

import transport.ClientTransport;

public final class BackgroundTask implements Runnable {

    /**
     * Fixed per constructor: the first sets 0, the second 1, the transport one 4, and the third
     * uses whatever type the caller passes.
     */
    public final int kind;
    /**
     * In kind 0 it records whether a probe succeeded and ends the wait loop; in kinds 1 to 3 a
     * true value makes run send null instead of arg1.
     */
    public boolean flag;
    public final Object arg0;
    public final Object arg2;
    /**
     * Not final because kind 0 overwrites it in run with the lowercased provider name.
     */
    public Object arg1;

    /**
     * Starting with flag false makes the wait loop probe at least once.
     */
    public BackgroundTask(
        DomainRecord record,
        Context context) {
        this.kind = 0;
        this.flag = false;
        this.arg0 = record;
        this.arg2 = context;
    }

    /**
     * When consentGiven is true, run passes null to the service instead of consentState.
     */
    public BackgroundTask(
        ClientManager servicePtr,
        ConditionalUserProperty data,
        boolean consentGiven,
        UserAttributeParcel consentState) {
        this.kind = 1;
        this.arg0 = data;
        this.flag = consentGiven;
        this.arg1 = consentState;
        this.arg2 = servicePtr;
    }

    /**
     * The callback lands in arg1, and run casts it to RawEvent for type 2 and to
     * ConditionalProperty for type 3.
     */
    public BackgroundTask(ClientManager service, ConditionalUserProperty data, boolean value, SafeParcelable callback, Object arg5, int type) {
        this.kind = type;
        this.arg0 = data;
        this.flag = value;
        this.arg1 = callback;
        this.arg2 = service;
    }

    /**
     * Kind 4 falls to the default branch of run, which reads frames from the reader and reports to
     * the transport.
     */
    public BackgroundTask(ClientTransport transport, FrameReader reader) {
        this.kind = 4;
        this.arg2 = transport;
        this.arg0 = new com.google.android.gms.internal.measurement.b_2(Level.FINE);
        this.flag = true;
        this.arg1 = reader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                String oldThreadName = Thread.currentThread().getName();
                // The thread is renamed while frames are read and renamed back in finally, so the
                // name does not outlive the loop.
                Thread.currentThread().setName("OkHttpClientTransport");

                try {
                    // nextFrame returns false at end of stream; each frame read notifies the
                    // keep-alive monitor, if one is installed.
                    while (((FrameReader) this.arg1).nextFrame(this)) {
                        KeepAliveMonitor appHeartbeatNotifier =
                            ((ClientTransport) this.arg2).keepAliveMonitor;
                        if (appHeartbeatNotifier != null) {
                            appHeartbeatNotifier.onDataReceived();
                        }
                    }

                    CallStatus status;
                    // The go-away status is read while holding the transport's lock.
                    synchronized (((ClientTransport) this.arg2).lock) {
                        status = ((ClientTransport) this.arg2).goAwayStatus;
                    }
                    // If this method returns successfully, as far as we
                    // know everything is OK but the remote side has not
                    // sent GOAWAY yet. If they have, the stored status
                    // is non-null.
                    if (status == null) {
                        // Without a stored status, shutdown starts with an UNAVAILABLE status; the
                        // error code is INTERNAL_ERROR either way.
                        status = CallStatus.UNAVAILABLE.withDescription(
                            "End of stream or IOException"
                        );
                    }

                    ((ClientTransport) this.arg2).startGoAway(
                        0,
                        ErrorCode.INTERNAL_ERROR,
                        status
                    );
                } catch (Throwable t) {
                    // Any throwable from frame handling, errors included, ends the loop. Shutdown
                    // then starts with PROTOCOL_ERROR and an INTERNAL status that carries the
                    // cause.
                    CallStatus status = CallStatus.INTERNAL.withDescription(
                        "error in frame handler"
                    ).withCause(t);
                    ((ClientTransport) this.arg2).startGoAway(
                        0,
                        ErrorCode.PROTOCOL_ERROR,
                        status
                    );
                } finally {
                    // The reader is closed on every path, and an IOException on close is only
                    // logged. A RuntimeException is swallowed only when its message is exactly
                    // "bio == null"; any other propagates and skips the listener call and the
                    // thread-name restore below.
                    try {
                        ((FrameReader) this.arg1).close();
                    } catch (IOException ex) {
                        ClientTransport.logger.log(Level.INFO, "Exception closing frame reader", ex);
                    } catch (RuntimeException ex) {
                        if (!"bio == null".equals(ex.getMessage())) {
                            throw ex;
                        }
                    }
                    ((ClientTransport) this.arg2).listener.transportTerminated();
                    Thread.currentThread().setName(oldThreadName);
                }
                return;
            }
            case 0: {
                String oldUrl;
                final IpUpdater ipUpdater;
                DomainRecord domain = (DomainRecord) this.arg0;
                String[] parts = domain.username.split(":");
                // The lowercased text before the first colon picks the probe URL, e.g.
                // "DuckDNS:alice" gives "duckdns". A name with no colon yields the whole name,
                // which falls to the default site.
                this.arg1 = parts[0].toLowerCase();
                Context context = (Context) this.arg2;
                // The account is loaded by the record's userId and given to IpUpdater together
                // with the record.
                final Account user = new DomainDatabase(context).getUserById(domain.userId);
                ipUpdater = new IpUpdater(context, domain, user);

                // The value stored for this hostname is what the new IP is compared against below.
                oldUrl = new DomainDatabase(context).getDomain(domain.hostname);
                // Wait until the provider's site or Google answers.
                while (true) {
                    if (this.flag) {
                        break;
                    }
                    String hostName = ((String) this.arg1);
                    String url;
                    // Unknown providers, including names without a colon, probe the Noip site.
                    switch (hostName) {
                        case "duckdns":
                            url = "https://www.duckdns.org";
                            break;
                        case "freedns":
                            url = "https://freedns.afraid.org";
                            break;
                        case "dynu":
                            url = "https://www.dynu.com";
                            break;
                        case "ydns":
                            url = "https://ydns.io";
                            break;
                        case "dnsexit":
                            url = "https://dnsexit.com";
                            break;
                        case "changeip":
                            url = "https://www.changeip.com";
                            break;
                        case "dynv6":
                            url = "https://dynv6.com";
                            break;
                        default:
                            url = "https://www.noip.com";
                            break;
                    }
                    // The provider's site is tried first and Google second, and either answering
                    // 200 ends the loop. There is no limit on attempts, so this thread blocks for
                    // as long as both probes fail.
                    this.flag = ConnectivityReceiver.isUrlReachable(context, url);
                    if (!this.flag) {
                        this.flag = ConnectivityReceiver.isUrlReachable(context, "https://www.google.com");
                        if (this.flag) {
                            break;
                        }
                    } else {
                        break;
                    }
                    // Offline: wait a little before probing again.
                    SystemClock.sleep(1000);
                }

                // A hostname carrying the "%ipv6%" marker asks for the IPv6 address; all others
                // get IPv4.
                String newIp = domain.hostname.contains("%ipv6%") ? ipUpdater.getIpv6Address() : ipUpdater.getIpv4Address();

                // A lookup result of "Undefined" skips every update, and so does an IP equal to
                // the stored one.
                if (!newIp.equals("Undefined")) {
                    if (!newIp.equals(oldUrl)) {
                        DomainDatabase db = new DomainDatabase(context);
                        // actived becomes the negation of the cancelled check, e.g. cancelled
                        // false stores "true". When cancelled is true and the update is still
                        // running, actived is set back to "true" and typeconnection to
                        // "disconnected".
                        boolean cancelled = MainActivity.isUpdateCancelled(domain, context);
                        db.updateDomainField(domain.id, "actived", String.valueOf(!cancelled));
                        if (cancelled) {
                            boolean isRunning = MainActivity.isUpdateRunning(domain, context);
                            if (isRunning) {
                                db.updateDomainField(domain.id, "actived", String.valueOf(true));

                                db.updateDomainField(domain.id, "typeconnection", "disconnected");
                            }
                        }
                    }
                }
                return;
            }
            // Kinds 1 to 3 share one pattern. With no service the data is logged and dropped;
            // otherwise it is sent with its payload, or null when flag is true, and the idle timer
            // restarts.
            case 1: {
                ClientManager manager = (ClientManager) this.arg2;
                MeasurementServiceApi service = manager.service;
                if (service == null) {
                    manager.zzj().errors.log("Discarding data. Failed to set user property");
                    return;
                }
                ConditionalUserProperty data = (ConditionalUserProperty) this.arg0;
                com.google.android.gms.common.internal.D_2.h(data);
                manager.send(service, !this.flag ? (UserAttributeParcel) this.arg1 : null, data);
                manager.resetIdleTimer();
                return;
            }
            case 2: {
                ClientManager manager = (ClientManager) this.arg2;
                MeasurementServiceApi service = manager.service;
                if (service == null) {
                    manager.zzj().errors.log("Discarding data. Failed to send event to service");
                    return;
                }
                ConditionalUserProperty data = (ConditionalUserProperty) this.arg0;
                com.google.android.gms.common.internal.D_2.h(data);
                manager.send(service, !this.flag ? (RawEvent) this.arg1 : null, data);
                manager.resetIdleTimer();
                return;
            }
            case 3: {
                ClientManager manager = (ClientManager) this.arg2;
                MeasurementServiceApi service = manager.service;
                if (service == null) {
                    manager.zzj().errors.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                ConditionalUserProperty data = (ConditionalUserProperty) this.arg0;
                com.google.android.gms.common.internal.D_2.h(data);
                manager.send(service, !this.flag ? (ConditionalProperty) this.arg1 : null, data);
                manager.resetIdleTimer();
                return;
            }
        }

    }
}
