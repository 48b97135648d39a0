/*
 * Decides which of several callback bodies runs from the int kind, and takes the objects each body
 * needs from the generic owner, input and extra slots. In apply, kind 6 writes one event into
 * SQLite. It first checks the database size against a limit, then reuses or inserts a transport
 * context row. It stores the payload either inline or split into numbered event_payloads rows, and
 * adds one row for each metadata entry. Kind 7 rebuilds events from a cursor and joins split
 * payloads back together in sequence order; any other kind groups dropped-event counts by backend
 * into a metrics object. d() builds a kind-6 instance and passes it to the store, while the
 * remaining methods handle an app-update check, serialized event logging, a messaging token write
 * and notification, and completing one task from another's outcome.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.norritro.noip.MainActivity;

import s4.v0_2;

public final class DelegatingTask implements f3.f_2, w.i_2, Y1.b_2, a5.a_2, X1.h_2, f3.h_2, f3.b_2 {
    /**
     * Selects the branch in apply (6, 7 or anything else) and in c (0, 3 or anything else); b, d,
     * f, j and then never read it, so an instance only gives sensible results for the method its
     * creator meant to call.
     */
    public final int kind;
    /**
     * Cast to a different type in each method: the X1.j store in apply, an Executor in b, a V4.E_2
     * in c for kinds other than 0, the V1.a_2 transport in d, the V4.I_2 holder in f, the
     * FirebaseMessaging instance in j and the f3.j completer in then; kind 0 of c never reads it.
     */
    public final Object owner;
    /**
     * Holds the event (apply 6), the list that receives rebuilt events (7), the per-backend map
     * (other apply kinds), the string b returns, the AppUpdateManager (c 0), the Z4.h_2 event
     * (other c kinds), the context (d), the origin (f), the sender id (j) or the shared
     * AtomicBoolean (then).
     */
    public final Object input;
    /**
     * Holds the context (apply 6 and 7), the e1.j holder (other apply kinds), the k6.a_2 passed to
     * the task in b, the host Activity (c 0), the reason key (other c kinds), the event (d), the
     * listener (f), the cached token that may be null (j) or the f3.a_2 sub-task (then).
     */
    public final Object extra;

    /**
     * Kind comes last while the rest keep field order, so d's call with (store, event, context, 6)
     * lines up with what apply's kind 6 casts.
     */
    public DelegatingTask(Object owner, Object input, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public Object apply(Object cursorObj) {
        switch (kind) {
            case 6: {
                SQLiteDatabase db = (SQLiteDatabase) cursorObj;
                X1.j store = (X1.j) owner;
                // The size on disk is page count times page size: for example, 1000 pages of 4096
                // bytes gives 4,096,000 bytes, which is then compared with config.a.
                long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                X1.a_2 config = store.C;
                long currentSizeBytes = pageCount * pageSize;
                Q1.i_2 event = (Q1.i_2) input;
                Long result;
                // At or over the limit, nothing is inserted. Instead, store.i is called with 1,
                // CACHE_FULL and the transport name, and -1 stands in for a row id.
                if (currentSizeBytes >= config.a) {
                    store.i(1L, T1.c_2.CACHE_FULL, event.a);
                    result = -1L;
                } else {
                    Q1.j context = (Q1.j) extra;
                    // A null id means no matching transport_contexts row, so one is inserted with
                    // next_request_ms 0; extras are Base64-encoded, and the column is left out
                    // when they are null.
                    Long contextId = X1.j.c(db, context);
                    long contextRowId = contextId != null ? contextId : -1L;
                    if (contextId == null) {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", context.a);
                        contextValues.put("priority", a2.a_2.a(context.c));
                        contextValues.put("next_request_ms", 0);
                        byte[] extras = context.b;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                        }
                        contextRowId = db.insert("transport_contexts", null, contextValues);
                    }
                    Q1.n_2 payload = event.c;
                    byte[] payloadBytes = payload.b;
                    // Payloads of up to config.e bytes stay in the events row. Larger ones leave
                    // an empty array in the payload column and are split into event_payloads rows
                    // once the event id exists.
                    boolean inline = payloadBytes.length <= config.e;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", contextRowId);
                    eventValues.put("transport_name", event.a);
                    eventValues.put("timestamp_ms", event.d);
                    eventValues.put("uptime_ms", event.e);
                    eventValues.put("payload_encoding", payload.a.a);
                    eventValues.put("code", event.b);
                    eventValues.put("num_attempts", 0);
                    eventValues.put("inline", inline);
                    byte[] storedPayload = inline ? payloadBytes : new byte[0];
                    eventValues.put("payload", storedPayload);
                    eventValues.put("product_id", event.g);
                    eventValues.put("pseudonymous_id", event.h);
                    eventValues.put("experiment_ids_clear_blob", event.i);
                    eventValues.put("experiment_ids_encrypted_blob", event.j);
                    // The payload pages and metadata rows reference the event through event_id, so
                    // this insert must come before them.
                    long newEventId = db.insert("events", null, eventValues);
                    if (!inline) {
                        int maxInlineBytes = config.e;
                        int blobLength = payloadBytes.length;
                        // The page count is rounded up: 2500 bytes with a limit of 1000 gives 3
                        // pages covering [0,1000), [1000,2000) and [2000,2500). sequence_num
                        // starts at 1, and kind 7 orders by it to restore the bytes.
                        int pages = (int) Math.ceil(((double) blobLength) / ((double) maxInlineBytes));
                        for (int i = 1; i <= pages; i++) {
                            int start = (i - 1) * maxInlineBytes;
                            int end = Math.min(i * maxInlineBytes, blobLength);
                            byte[] pageBytes = Arrays.copyOfRange(payloadBytes, start, end);
                            ContentValues pageValues = new ContentValues();
                            pageValues.put("event_id", newEventId);
                            pageValues.put("sequence_num", i);
                            pageValues.put("bytes", pageBytes);
                            db.insert("event_payloads", null, pageValues);
                        }
                    }
                    // Writes one event_metadata row per entry, so an empty map adds none; the
                    // branch then returns the new event row id.
                    Map<String, String> metadata = event.f;
                    Map<String, String> unmodifiable = Collections.unmodifiableMap(metadata);
                    Set<Map.Entry<String, String>> entries = unmodifiable.entrySet();
                    Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        ContentValues metaValues = new ContentValues();
                        metaValues.put("event_id", newEventId);
                        Object key = entry.getKey();
                        metaValues.put("name", (String) key);
                        Object value = entry.getValue();
                        metaValues.put("value", (String) value);
                        db.insert("event_metadata", null, metaValues);
                    }
                    result = newEventId;
                }
                return result;
            }
            case 7: {
                // Reads columns by fixed index, so the query feeding this branch must keep this
                // order: 0 id, 1 transport name, 2 and 3 longs, 4 encoding, 5 inline payload, 6
                // code, 7 inline flag, 8 to 11 optional values.
                Cursor cursor = (Cursor) cursorObj;
                X1.j store = (X1.j) owner;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inline = cursor.getInt(7);
                    boolean boolFlag = inline != 0;
                    Q1.h_2 builder = new Q1.h_2(0);
                    HashMap map = new HashMap();
                    builder.h = map;
                    String transportName = cursor.getString(1);
                    // A null name throws and stops the loop, so later rows are not added, while
                    // rows already appended to the list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.a = transportName;
                    builder.f = cursor.getLong(2);
                    builder.g = cursor.getLong(3);
                    // A nonzero column 7 means the whole payload sits in column 5. In both
                    // branches, a null encoding falls back to X1.j.E.
                    if (boolFlag) {
                        String encoding = cursor.getString(4);
                        N1.c_2 encodingObj;
                        if (encoding != null) {
                            encodingObj = new N1.c_2(encoding);
                        } else {
                            encodingObj = X1.j.E;
                        }
                        byte[] payloadBlob = cursor.getBlob(5);
                        Q1.n_2 payload = new Q1.n_2(encodingObj, payloadBlob);
                        builder.m(payload);
                    } else {
                        String encoding = cursor.getString(4);
                        N1.c_2 encodingObj;
                        if (encoding != null) {
                            encodingObj = new N1.c_2(encoding);
                        } else {
                            encodingObj = X1.j.E;
                        }
                        SQLiteDatabase db = store.b();
                        // Pages come back ordered by sequence_num, so joining them restores the
                        // original bytes: pages of 1000, 1000 and 500 bytes fill a 2500-byte array
                        // at offsets 0, 1000 and 2000.
                        Cursor payloadCursor = db.query(
                                "event_payloads",
                                new String[]{"bytes"},
                                "event_id = ?",
                                new String[]{String.valueOf(eventId)},
                                null,
                                null,
                                "sequence_num"
                        );
                        // The finally block closes the page cursor even when reading or copying
                        // throws.
                        try {
                            ArrayList arr = new ArrayList();
                            int total = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] payloadBlob = payloadCursor.getBlob(0);
                                arr.add(payloadBlob);
                                total += payloadBlob.length;
                            }
                            byte[] assembled = new byte[total];
                            int offset = 0;
                            for (int i = 0; i < arr.size(); i++) {
                                byte[] payloadBlob = (byte[]) arr.get(i);
                                System.arraycopy(payloadBlob, 0, assembled, offset, payloadBlob.length);
                                offset += payloadBlob.length;
                            }
                            Q1.n_2 payload = new Q1.n_2(encodingObj, assembled);
                            builder.m(payload);
                        } finally {
                            payloadCursor.close();
                        }
                    }
                    // Nullable columns are copied only when present, so the builder keeps its own
                    // defaults for the rest.
                    boolean col6Null = cursor.isNull(6);
                    if (!col6Null) {
                        Integer code = cursor.getInt(6);
                        builder.c = code;
                    }
                    boolean col8Null = cursor.isNull(8);
                    if (!col8Null) {
                        int num = cursor.getInt(8);
                        builder.d = num;
                    }
                    boolean col9Null = cursor.isNull(9);
                    if (!col9Null) {
                        String productId = cursor.getString(9);
                        builder.b = productId;
                    }
                    boolean col10Null = cursor.isNull(10);
                    if (!col10Null) {
                        byte[] expClear = cursor.getBlob(10);
                        builder.i = expClear;
                    }
                    boolean col11Null = cursor.isNull(11);
                    if (!col11Null) {
                        byte[] expEnc = cursor.getBlob(11);
                        builder.j = expEnc;
                    }
                    // Pairs each built event with its row id and the context from extra, and
                    // appends it to the caller's list; the method returns nothing useful.
                    Q1.i_2 built = builder.f();
                    Q1.j context = (Q1.j) extra;
                    X1.b_2 result = new X1.b_2(eventId, context, built);
                    List resultsList = (List) input;
                    resultsList.add(result);
                }
                return null;
            }
            default: {
                // Each row carries a backend name, a reason code and a count of dropped events.
                Cursor cursor = (Cursor) cursorObj;
                X1.j store = (X1.j) owner;
                Map map = (Map) input;
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(0);
                    int reason = cursor.getInt(1);
                    T1.c_2 clientReason = T1.c_2.REASON_UNKNOWN;
                    // Codes 0 to 6 map to reasons, so 3 becomes PAYLOAD_TOO_BIG; any other code is
                    // logged and kept as REASON_UNKNOWN, so the row is still counted.
                    if (reason == 0) {
                        // REASON_UNKNOWN
                    } else if (reason == 1) {
                        clientReason = T1.c_2.MESSAGE_TOO_OLD;
                    } else if (reason == 2) {
                        clientReason = T1.c_2.CACHE_FULL;
                    } else if (reason == 3) {
                        clientReason = T1.c_2.PAYLOAD_TOO_BIG;
                    } else if (reason == 4) {
                        clientReason = T1.c_2.MAX_RETRIES_REACHED;
                    } else if (reason == 5) {
                        clientReason = T1.c_2.INVALID_PAYLOD;
                    } else if (reason == 6) {
                        clientReason = T1.c_2.SERVER_ERROR;
                    } else {
                        String TAG = "SQLiteEventStore";
                        v0_2.z(TAG, reason, "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                    }
                    long eventCount = cursor.getLong(2);
                    // The list for a backend is created on its first row only. Later rows for the
                    // same backend append to it, so two rows give two entries.
                    boolean contains = map.containsKey(backendName);
                    if (!contains) {
                        ArrayList arrayList = new ArrayList();
                        map.put(backendName, arrayList);
                    }
                    List list = (List) map.get(backendName);
                    T1.d_2 dropped = new T1.d_2(eventCount, clientReason);
                    list.add(dropped);
                }
                Set entrySet = map.entrySet();
                Iterator iterator = entrySet.iterator();
                e1.j builderHolder = (e1.j) extra;
                // Appends one T1.e_2 per backend to builderHolder.A, which must already hold an
                // ArrayList; the order follows the map's iteration order.
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    Map.Entry entryTyped = (Map.Entry) entry;
                    int typeValue = T1.e_2.c;
                    ArrayList outerList = new ArrayList();
                    Object keyObj = entryTyped.getKey();
                    String backendName = (String) keyObj;
                    Object valueObj = entryTyped.getValue();
                    List dropped = (List) valueObj;
                    List unmodifiable = Collections.unmodifiableList(dropped);
                    T1.e_2 backendMetrics = new T1.e_2(backendName, unmodifiable);
                    ArrayList outerArrayList = (ArrayList) builderHolder.A;
                    outerArrayList.add(backendMetrics);
                }
                // Reads the last upload time inside a transaction, handing the current time to
                // X1.g_2. If the read throws, logEventState is never assigned, and the transaction
                // ends without being marked successful.
                long realNowMs = store.A.a();
                SQLiteDatabase db = store.b();
                db.beginTransaction();
                T1.g_2 logEventState;
                try {
                    Cursor stateCursor = db.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[]{}
                    );
                    X1.g_2 handler = new X1.g_2(realNowMs);
                    logEventState = (T1.g_2) X1.j.z(stateCursor, handler);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                builderHolder.z = logEventState;
                // Computes the current size as in kind 6, but the limit here comes from the static
                // X1.a_2.f rather than from store.C.
                long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long currentSize = pageCount * pageSize;
                X1.a_2 config = X1.a_2.f;
                long maxSize = config.a;
                T1.f_2 limits = new T1.f_2(currentSize, maxSize);
                T1.b_2 globalMetrics = new T1.b_2(limits);
                builderHolder.B = globalMetrics;
                // The cast means store.D must hold a String or null.
                Object assignedToken = store.D.get();
                builderHolder.C = (String) assignedToken;
                // Reads back the four parts set above and combines them, wrapping the per-backend
                // list as unmodifiable.
                Object resultData = builderHolder.z;
                ArrayList logSourceMetrics = (ArrayList) builderHolder.A;
                Object globalMetricsObj = builderHolder.B;
                Object logSourceVerObj = builderHolder.C;
                T1.a_2 output = new T1.a_2(
                        (T1.g_2) resultData,
                        Collections.unmodifiableList(logSourceMetrics),
                        (T1.b_2) globalMetricsObj,
                        (String) logSourceVerObj
                );
                return output;
            }
        }
    }

    @Override
    public Object b(w.h_2 executor) {
        AtomicBoolean ran = new AtomicBoolean(false);
        U0.p_2 callback = new U0.p_2(ran, 0);
        U0.l_2 callbackExecutor = U0.l_2.INSTANCE;
        w.g_2 downstream = executor.c;
        if (downstream != null) {
            downstream.addListener(callback, callbackExecutor);
        }
        U0.q_2 task = new U0.q_2(ran, executor, (k6.a_2) extra, 0);
        Executor runner = (Executor) owner;
        runner.execute(task);
        return (String) input;
    }

    @Override
    public void c(Object item) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AppUpdateInfo info = (AppUpdateInfo) item;
                boolean shouldUpdate = MainActivity.adEnabled;
                int availability = info.updateAvailability();
                // The update flow is attempted only for UPDATE_AVAILABLE with an immediate update allowed. Every other
                // path prints "App is updated".
                if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                    // required-property check of the update options
                    byte setBits = (byte) ((byte) 1 | 2);
                    if (setBits != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setBits & 1) == 0) {
                            missing.append(" appUpdateType");
                        }
                        if ((setBits & 2) == 0) {
                            missing.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                    }
                    // Only an allowed immediate update starts the flow; any other case falls
                    // through to the print below.
                    boolean available = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
                    if (available) {
                        AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                        // input must be the AppUpdateManager and extra the Activity that hosts the
                        // flow.
                        AppUpdateManager client = (AppUpdateManager) input;
                        Activity hostActivity = (Activity) extra;
                        // With no activity, or once the flow has started for this info, the call
                        // fails with -4 and shows no dialog.
                        // Without a pending intent for these options the call fails with -6.
                        client.startUpdateFlow(info, hostActivity, options);
                        // Leaving here skips the print, so the message appears only when no flow
                        // was started.
                        break;
                    }
                }
                System.out.println("App is updated");
                break;
            }
            case 3: {
                // Builds a message from the event and name through builder.a, sets the value that
                // V4.E_2.h maps the reason to, serializes it and passes the bytes to builder.a.a.
                V4.E_2 builder = (V4.E_2) owner;
                L4.s_2 reason = (L4.s_2) extra;
                L4.D_2 proto = (L4.D_2) V4.E_2.h.get(reason);
                Z4.h_2 event = (Z4.h_2) input;
                String eventName = (String) item;
                com.google.protobuf.v_2 builderProto = builder.a(event, eventName);
                builderProto.c();
                L4.b_2.t((L4.b_2) builderProto.A, proto);
                L4.b_2 gmsEvent = (L4.b_2) builderProto.a();
                byte[] bytes = gmsEvent.c();
                builder.a.a(bytes);
                break;
            }
            default: {
                // Follows the same steps as kind 3, but takes the value from V4.E_2.i and sets it
                // with L4.b_2.s.
                V4.E_2 builder = (V4.E_2) owner;
                L4.r_2 reason = (L4.r_2) extra;
                L4.l_2 proto = (L4.l_2) V4.E_2.i.get(reason);
                Z4.h_2 event = (Z4.h_2) input;
                String eventName = (String) item;
                com.google.protobuf.v_2 builderProto = builder.a(event, eventName);
                builderProto.c();
                L4.b_2.s((L4.b_2) builderProto.A, proto);
                L4.b_2 gmsEvent = (L4.b_2) builderProto.a();
                byte[] bytes = gmsEvent.c();
                builder.a.a(bytes);
                break;
            }
        }
    }

    @Override
    public Object d() {
        V1.a_2 transport = (V1.a_2) owner;
        X1.j store = (X1.j) transport.d;
        Q1.j context = (Q1.j) input;
        N1.d_2 priority = context.c;
        Q1.i_2 event = (Q1.i_2) extra;
        String transportName = event.a;
        // The message is built only when the tag is loggable at DEBUG, so the string joining is
        // skipped otherwise.
        String TAG = v0_2.J("SQLiteEventStore");
        int level = Log.DEBUG;
        boolean debugLoggable = Log.isLoggable(TAG, level);
        if (debugLoggable) {
            String destination = context.a;
            Log.d(TAG, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + destination);
        }
        // The kind-6 task carries store, event and context in the slots apply expects; its result
        // is the row id, or -1 when the store is full.
        Object resultObj = store.d(new DelegatingTask(store, event, context, 6));
        Long eventId = (Long) resultObj;
        // Runs after the store call returns, with the context, 1 and false; the method returns
        // null whatever was stored.
        transport.a.a(context, 1, false);
        return null;
    }

    @Override
    public void f(a5.b_2 provider) {
        V4.I_2 holder = (V4.I_2) owner;
        String origin = (String) input;
        e4.b_2 listener = (e4.b_2) extra;
        // Acts only when holder.A is not the sentinel V4.I_2.B; it then gets a handle from the
        // provider for origin and listener and keeps it in holder.A.
        if (holder.A != V4.I_2.B) {
            e4.a_2 handle = holder.A = ((e4.d_2) provider.get()).c(origin, listener);
            // The pending set is passed to the handle and replaced by an empty set under the
            // holder's lock. Other code that locks holder therefore sees both steps together.
            synchronized (holder) {
                if (!holder.z.isEmpty()) {
                    handle.h(holder.z);
                    holder.z = new HashSet<>();
                }
            }
        }
    }

    @Override
    public f3.p_2 j(Object token) {
        FirebaseMessaging builder = (FirebaseMessaging) owner;
        String senderId = (String) input;
        h5.t_2 cache = (h5.t_2) extra;
        String tokenStr = (String) token;
        X4.g_2 store = FirebaseMessaging.c(builder.b);
        a4.f_2 app = builder.a;
        app.a();
        String DEFAULT_APP_NAME = "[DEFAULT]";
        // A non-default app uses app.d() as the key prefix, while the default app uses an empty
        // prefix, so sender id 123 gives the key "|T|123|*".
        String appIdUnique = DEFAULT_APP_NAME.equals(app.b) ? "" : app.d();
        String subType = builder.h.a();
        // Writes under the store's lock using commit(), which saves synchronously; a null
        // serialized value writes nothing.
        synchronized (store) {
            long timestamp = System.currentTimeMillis();
            String serialized = h5.t_2.a(tokenStr, subType, timestamp);
            if (serialized != null) {
                SharedPreferences real = (SharedPreferences) store.A;
                SharedPreferences.Editor editor = real.edit();
                editor.putString(appIdUnique + "|T|" + senderId + "|*", serialized);
                editor.commit();
            }
        }
        // Notification is skipped only when a cached token exists and equals the new one; a null
        // cache always notifies.
        boolean needsNotification = true;
        if (cache != null) {
            String cachedToken = cache.a;
            boolean equal = tokenStr.equals(cachedToken);
            if (equal) {
                needsNotification = false;
            }
        }
        if (needsNotification) {
            a4.f_2 currentApp = builder.a;
            currentApp.a();
            String persistenceKey = currentApp.b;
            boolean isDefault = DEFAULT_APP_NAME.equals(persistenceKey);
            // Only the default app gets the NEW_TOKEN intent carrying the token under "token",
            // sent through h5.i_2.
            if (isDefault) {
                String TAG = "FirebaseMessaging";
                int level = Log.DEBUG;
                boolean isLogging = Log.isLoggable(TAG, level);
                if (isLogging) {
                    currentApp.a();
                    String keyStr = currentApp.b;
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + keyStr);
                }
                String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
                Intent intent = new Intent(ACTION_NEW_TOKEN);
                String EXTRA_TOKEN = "token";
                intent.putExtra(EXTRA_TOKEN, tokenStr);
                h5.i_2 actionExecutor = new h5.i_2(builder.b);
                actionExecutor.b(intent);
            }
        }
        // Returns L3.b_2.l of the token whether or not a notification was sent.
        f3.p_2 retObj = L3.b_2.l(tokenStr);
        return retObj;
    }

    @Override
    public Object then(f3.i_2 itask) {
        // On success, the result goes to completer.d; on failure with an exception, that exception
        // goes to completer.c.
        boolean taskSuccessful = itask.h();
        f3.j completer = (f3.j) owner;
        if (taskSuccessful) {
            Object result = itask.f();
            completer.d(result);
        } else {
            Exception ex = itask.e();
            if (ex != null) {
                completer.c(itask.e());
            } else {
                // With neither a result nor an exception, getAndSet returns the old value. The
                // first such call only sets the flag, and a later one, finding it already true,
                // calls o(null) on the sub-task's task.
                AtomicBoolean started = (AtomicBoolean) input;
                boolean shouldCancel = started.getAndSet(true);
                if (shouldCancel) {
                    f3.a_2 subTask = (f3.a_2) extra;
                    f3.p_2 taskImpl = (f3.p_2) subTask.a.A;
                    taskImpl.o(null);
                }
            }
        }
        // Every branch returns L3.b_2.l(null).
        return L3.b_2.l(null);
    }
}
