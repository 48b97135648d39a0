/*
 * Acts as one adapter for many unrelated callback and holder interfaces; the type code chosen by
 * the constructor decides what state holds and which interface methods are meaningful. Each
 * interface method casts state to the object it expects and forwards to it, for example a menu
 * view, fragment registry, billing activity, shared preferences, consent map or logging service. A
 * method whose cast does not match the current state throws ClassCastException, so an instance may
 * only be used through the role its constructor set up. A few methods also switch on type to pick
 * between two roles.
 */
package app.factory;

import access.ViewCommand;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import widget.ActionMenuView;
import widget.Toolbar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.U_2;
import androidx.lifecycle.X_2;
import androidx.work.impl.WorkDatabase;

import billing.TokenEntry;

import breadcrumbs.CrashController;
import breadcrumbs.LogTask;
import breadcrumbs.Message;

import checks.Checks;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbby;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzfrv;
import com.google.android.gms.internal.play_billing.p0_2;
import widget.AppBarLayout;
import swipe.SwipeDismissBehavior;

import compat.ContextSupport;

import coroutines.Completion;

import enums.Ordinals;

import flows.DataFlow;

import fragment.FragmentRegistry;
import fragment.HostCallback;
import fragment.MenuEntry;
import fragment.Page;
import catalog.ParcelableNameCount;

import functions.Transform;

import holders.FragmentStore;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import listeners.Listener;

import logging.Digests;
import logging.JsonWritable;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.DeferredTask;
import measurement.LevelSwitch;
import measurement.LogChannel;
import measurement.LoggingService;
import measurement.NetworkClient;
import measurement.ResponseCallback;
import measurement.TaskHolder;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntryItem;
import menu.MenuModel;
import menu.PopupInfo;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayController;

import parcel.AdConfig;
import parcel.RequestParams;

import prefs.UpdateTransform;

import receivers.EventReceiver;

import results.ActivityOutcome;
import results.OutcomeCallback;

import runnables.EventDispatch;

import sources.BreadcrumbSource;

import store.DataHolder;

import swipe.DismissListener;

import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskSource;

import textsupport.TextViewHelper;

import ui.MenuCallbackBridge;
import ui.ToolbarCallback;

import util.Require;

import viewcompat.Insets;
import viewcompat.InsetsListener;

import viewmodel.Extras;
import viewmodel.Initializer;

import widget.HoverListener;
import widget.MenuItemClickListener;
import widget.ToolbarItemListener;

public final class MultiTypeHolder
        implements ResponseCallback, DataHolder, SuccessListener, MenuCallback, InsetsListener, ViewCommand,
        OutcomeCallback, zzfrv, EventReceiver, HoverListener, JsonWritable, BreadcrumbSource,
        Listener, MenuItemClickListener, X_2 {

    // Selects which of the implemented roles this instance serves.
    public final int type;
    /**
     * Untyped target of every forwarding method. Most constructors fix it, the (int, boolean)
     * constructor leaves it null, and accept(Message) replaces it.
     */
    public Object state;

    /**
     * The boolean is not used and state stays null; onEvent copes with that null by doing nothing.
     */
    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Each bundle key becomes a parameter key, so a bundle {a=1} named "x" yields
     * {"name":"x","parameters":{"a":1}}. An empty bundle gives an empty parameters object.
     */
    public static String toEventJson(Bundle params, String name) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : params.keySet()) {
            paramsJson.put(key, params.get(key));
        }
        json.put("name", name);
        json.put("parameters", paramsJson);
        return json.toString();
    }

    public MultiTypeHolder(Object state, int type) {
        this.type = type;
        this.state = state;
    }

    /**
     * Type codes here pick the initial state: 5 gets request parameters seeded with one test
     * device id, 9 a pending task, 22 a concurrent map, and every other code an empty consent map
     * keyed by ConsentType.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 5: {
                RequestParams holder = new RequestParams();
                this.state = holder;
                // addNetworkExtras may later remove this same id, so both places must use the
                // identical string.
                holder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }
            case 9:
                this.state = new PendingTask();
                break;
            case 22:
                this.state = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            default:
                this.state = new EnumMap<>(ConsentType.class);
        }
    }

    /**
     * Type 18 keeps the payload list from the TaskHolder, which getFirstToken reads later.
     */
    public MultiTypeHolder(TaskHolder input) {
        this.type = 18;
        this.state = (com.google.android.gms.internal.play_billing.C_2) input.payload;
    }

    public MultiTypeHolder(WorkDatabase workDatabase) {
        this.type = 7;
        Checks.checkNotNullParameter(workDatabase, "workDatabase");
        this.state = workDatabase;
    }

    /**
     * Type 1 copies the given map into a fresh EnumMap, so later puts here leave the caller's map
     * unchanged, and the reverse also holds.
     */
    public MultiTypeHolder(EnumMap<ConsentType, ConsentSource> statusMap) {
        this.type = 1;
        EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
        this.state = map;
        map.putAll(statusMap);
    }

    /**
     * Type 10 keeps the preferences. When this call is the one that creates a marker file in the
     * no-backup directory while the preferences already hold entries, it clears them.
     */
    public MultiTypeHolder(Context context) {
        this.type = 10;
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.state = prefs;
        File noBackupDir = ContextSupport.getNoBackupFilesDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means an earlier run already created it, so nothing is cleared.
        if (marker.exists()) return;
        boolean created;
        try {
            created = marker.createNewFile();
        } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.getMessage());
            }
            return;
        }
        // createNewFile returns false if the file appeared in the meantime; only the caller that
        // actually created it goes on to inspect the preferences.
        if (!created) return;
        boolean isEmpty;
        // Reading under this instance's lock matches clearPreferences, which is synchronized on
        // the same object.
        synchronized (this) {
            isEmpty = prefs.getAll().isEmpty();
        }
        // Entries present while the no-backup marker was missing show that the preferences
        // outlived that directory, which the log treats as a restore; an empty store needs no
        // clearing.
        if (isEmpty) return;
        Log.i("FirebaseMessaging", "App restored, clearing state");
        clearPreferences();
    }

    /**
     * Type 29 keeps the initializer array that g() searches by model class.
     */
    public MultiTypeHolder(Initializer[] initializers) {
        this.type = 29;
        Checks.checkNotNullParameter(initializers, "initializers");
        this.state = initializers;
    }

    public MultiTypeHolder(TextView textView) {
        this.type = 13;
        Require.requireNonNull(textView, "textView cannot be null");
        this.state = new TextViewHelper(textView);
    }

    /**
     * Always throws, because this factory can only build models from the CreationExtras passed to
     * g().
     */
    @Override
    public U_2 a(Class modelClass) {
        throw new UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.state;
        int bodyLength = body.length;
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        if (bodyLength < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = Digests.hash(encoded, "MD5");
            // If hashing returns null, neither body nor digest is written, leaving only
            // bodylength.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(bodyLength);
        writer.endObject();
    }

    /**
     * Ignores the success value and completes the task held in the TaskHolder's payload.
     */
    @Override
    public void onSuccess(Object input) {
        ((TaskSource) ((TaskHolder) this.state).payload).task.complete();
    }

    /**
     * Dismisses the child only if the behavior's w() accepts it: the view slides a full width
     * sideways and becomes invisible before the dismiss listener, if any, is told.
     */
    @Override
    public boolean perform(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.state;
        if (!behavior.w(child)) return false;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDir = behavior.D;
        // Direction 0 with a right-to-left layout, or 1 with left-to-right, makes the offset
        // negative. For example, a 300-pixel-wide child moves by -300 in those cases and by +300
        // otherwise.
        boolean swipingRight = (swipeDir == 0 && isRtl) || (swipeDir == 1 && !isRtl);
        int width = child.getWidth();
        if (swipingRight) width = -width;
        child.offsetLeftAndRight(width);
        child.setAlpha(0.0f);
        DismissListener listener = behavior.A;
        if (listener != null) {
            listener.hide(child);
        }
        return true;
    }

    /**
     * Type 17 routes the outcome to the fragment registry; every other type treats state as the
     * billing proxy activity.
     */
    @Override
    public void onActivityResult(Object input) {
        switch (type) {
            case 17:
                onActivityResultImpl((ActivityOutcome) input);
                break;
            default:
                onActivityResultImpl2((ActivityOutcome) input);
        }
    }

    private void onActivityResultImpl(ActivityOutcome result) {
        FragmentRegistry fm = (FragmentRegistry) state;
        // pollLast takes the most recently recorded request. An empty queue gives null, which only
        // logs a warning.
        ParcelableNameCount rec = (ParcelableNameCount) fm.launchedRequests.pollLast();
        if (rec == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore manager = fm.fragmentStore;
        Page fragment = (Page) manager.findActive(rec.name);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + rec.name);
            return;
        }
        // The stored count goes first, followed by the outcome's result code and data.
        fragment.deliverResult(rec.count, result.resultCode, result.data);
    }

    private void onActivityResultImpl2(ActivityOutcome result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) state;
        activity.getClass();
        Intent data = result.data;
        // The billing response code is read from the returned intent. It is forwarded to the
        // receiver with the intent's extras, or with null extras when no intent came back.
        int billingResponseCode = p0_2.b(data, "ProxyBillingActivityV2").a;
        ResultReceiver rcv = activity.V;
        if (rcv != null) {
            rcv.send(billingResponseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.resultCode;
        // Anything other than result code -1 (RESULT_OK) together with billing code 0 is logged;
        // for example, resultCode 0 with response 0 still logs. The activity finishes in every
        // case.
        if (resultCode != -1 || billingResponseCode != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("External offer dialog finished with resultCode: ");
            sb.append(resultCode);
            sb.append(" and billing's responseCode: ");
            sb.append(billingResponseCode);
            p0_2.e("ProxyBillingActivityV2", sb.toString());
        }
        activity.finish();
    }

    /**
     * Cancels pending hover callbacks posted with this menu as their token, such as the delayed
     * task from onItemHoverEnter.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        CascadingPopup menuView = (CascadingPopup) state;
        menuView.hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Every initializer is scanned, and each matching one's factory is called. The result of the
     * last one whose class equals the requested class is kept, and a later match that yields
     * something other than U_2 resets it to null. Ending with no result throws
     * IllegalArgumentException naming the class.
     */
    @Override
    public U_2 g(Class modelClass, Extras extras) {
        Initializer[] initializers = (Initializer[]) state;
        U_2 result = null;
        for (Initializer init : initializers) {
            Class clazz = init.modelClass;
            if (Checks.areEqual(clazz, modelClass)) {
                Object created = init.factory.create(extras);
                if (created instanceof U_2) {
                    result = (U_2) created;
                } else {
                    result = null;
                }
            }
        }
        if (result != null) return result;
        String msg = "No initializer set for given class ".concat(modelClass.getName());
        throw new IllegalArgumentException(msg);
    }

    @Override
    public DataFlow getData() {
        return ((DataHolder) state).getData();
    }

    /**
     * Turns an event into a breadcrumb string of "$A$:" followed by its JSON and submits a LogTask
     * with the time since the controller started. With no registered message it does nothing, and
     * a serialization failure only logs a warning.
     */
    @Override
    public void onEvent(Bundle params, String eventName) {
        Message message = (Message) state;
        if (message != null) {
            try {
                String json = toEventJson(params, eventName);
                String event = "$A$:" + json;
                CrashController handler = message.controller;
                handler.getClass();
                // The timestamp is relative: a startTime of 1000 and a current time of 4500 give
                // 3500.
                long timestamp = System.currentTimeMillis() - handler.startTime;
                handler.backgroundWorker.executor.submit(
                        new LogTask(handler, timestamp, event, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics",
                        "Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }

    /**
     * Type 11 never handles a selection; other types pass it to the click listener of the action
     * menu view.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (type) {
            case 11:
                return false;
            default:
                return onMenuItemClick((ActionMenuView) state, menu, item);
        }
    }

    /**
     * Offers the item to each menu entry and stops at the first that reports handling. If none
     * does, the toolbar's listener passes it to the window callback as an options-panel selection.
     * The listener must be a MultiTypeHolder whose state is the toolbar, or the cast throws.
     * Returns false when the view has no listener.
     */
    private boolean onMenuItemClick(ActionMenuView actionMenuView, MenuModel menu, MenuItem item) {
        MenuItemClickListener callback = actionMenuView.c0;
        if (callback != null) {
            Toolbar toolbar = (Toolbar) ((MultiTypeHolder) callback).state;
            boolean handled = false;
            // A copy-on-write list iterates over a snapshot, so entries added or removed during
            // dispatch do not disturb the loop.
            Iterator it = ((CopyOnWriteArrayList) toolbar.i0.B).iterator();
            boolean updated = false;
            while (true) {
                if (!it.hasNext()) break;
                MenuEntry m = (MenuEntry) it.next();
                if (m.manager.onItemSelected()) {
                    updated = true;
                    break;
                }
            }
            if (updated) {
                handled = true;
            } else {
                ToolbarItemListener listener = toolbar.k0;
                if (listener != null) {
                    handled = ((ToolbarCallback) listener).actionBar.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards every response detail unchanged to the network client held in state.
     */
    @Override
    public void onResponse(String eventName, int eventCode, Throwable throwable,
                           byte[] responseHeaders, Map stats) {
        ((NetworkClient) state).onNetworkResponse(eventName, eventCode, throwable, responseHeaders, stats);
    }

    /**
     * Records the insets only when the layout fits system windows, otherwise records null. On a
     * change, drawing is enabled only when view.T is non-null and the top inset is positive, and
     * layout is requested. The incoming insets are returned unconsumed.
     */
    @Override
    public Insets onApplyWindowInsets(View container, Insets windowInsets) {
        AppBarLayout view = ((AppBarLayout) state);
        view.getClass();
        Insets insets = null;
        if (view.getFitsSystemWindows()) {
            insets = windowInsets;
        }
        // Objects.equals accepts null on either side, so switching between fitting and not fitting
        // also counts as a change.
        if (!Objects.equals(view.F, insets)) {
            view.F = insets;
            boolean litUp = (view.T != null && view.getTopInset() > 0);
            view.setWillNotDraw(!litUp);
            view.requestLayout();
        }
        return windowInsets;
    }

    /**
     * For type 11, an overflow menu that is showing closes the support action bar panel; otherwise
     * the panel is prepared and, if that is accepted, reported as opened. Other types forward to
     * the action menu view's callback when one is set.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (type) {
            case 11:
                MenuCallbackBridge dialog = (MenuCallbackBridge) state;
                boolean hasMenu = dialog.wrapper.toolbar.isOverflowMenuShowing();
                Window.Callback callback = dialog.windowCallback;
                if (hasMenu) {
                    callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
                break;
            default:
                onCloseMenuImpl(menu);
        }
    }

    private void onCloseMenuImpl(MenuModel menu) {
        MenuCallback listener = ((ActionMenuView) state).U;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    /**
     * Storing the message as state is what lets onEvent log breadcrumbs through its controller.
     */
    @Override
    public void accept(Message message) {
        this.state = message;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics",
                    "Registered Firebase Analytics event receiver for breadcrumbs");
        }
    }

    /**
     * Clears every pending hover callback. If the menu is among those showing, it posts a task for
     * the item 200 ms ahead with the menu as token, passing the next showing menu or null when it
     * is the last. For example, hovering in the second of three menus passes the third.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntryItem item) {
        CascadingPopup menuView = (CascadingPopup) state;
        Handler handler = menuView.hoverHandler;
        handler.removeCallbacksAndMessages(null);

        // Find menu nav position
        int len = menuView.showingMenus.size();
        int found = -1;
        for (int i = 0; i < len; i++) {
            if (menu == ((PopupInfo) menuView.showingMenus.get(i)).menu) {
                found = i;
                break;
            }
        }
        // A menu not found among the showing menus gets no delayed task, but the earlier clear
        // still applies.
        if (found == -1) return;
        int nextIdx = found + 1;
        PopupInfo nextNav = null;
        if (nextIdx < menuView.showingMenus.size()) {
            nextNav = (PopupInfo) menuView.showingMenus.get(nextIdx);
        }

        DeferredTask runnable = new DeferredTask(this, nextNav, item, menu, 9);
        long uptime = SystemClock.uptimeMillis();
        long delay = uptime + 200L;
        menuView.hoverHandler.postAtTime(runnable, menu, delay);
    }

    /**
     * Wraps the transform in an UpdateTransform and returns whatever the held data holder returns.
     */
    @Override
    public Object updateData(Transform block, Completion completion) {
        UpdateTransform wrapper = new UpdateTransform(block, null);
        return ((DataHolder) state).updateData(wrapper, completion);
    }

    /**
     * Stores the bundle under the adapter class name, replacing any earlier bundle for that key. A
     * true _emulatorLiveAds flag also removes the test device id seeded by constructor type 5.
     */
    public void addNetworkExtras(Bundle params) {
        RequestParams h = (RequestParams) state;
        h.getClass();
        String key = AdMobAdapter.class.getName();
        h.networkExtras.putBundle(key, params);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) &&
                params.getBoolean("_emulatorLiveAds")) {
            h.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Synchronized with the constructor's emptiness check; commit() writes the change
     * synchronously.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.state).edit().clear().commit();
    }

    public void stopService() {
        HostCallback transport = (HostCallback) state;
        transport.fragmentManager.stop();
    }

    /**
     * Picks a log channel for the level through LevelSwitch.indexes, and unmapped cases use the
     * info log. For cases 2 and 3, hasThrowable takes precedence, then a false killSwitch selects
     * the service log, otherwise the plain log. Up to three arguments are passed through; more
     * than three drops them all and logs only the message.
     */
    public void logByLevel(int level, String message, List args,
                           boolean hasThrowable, boolean killSwitch) {
        LogChannel logger;
        switch (LevelSwitch.indexes[Ordinals.ordinal(level)]) {
            case 1:
                logger = ((LoggingService) state).zzj().debugLog;
                break;
            case 2: {
                if (hasThrowable) {
                    logger = ((LoggingService) state).zzj().monitorErrorLog;
                } else if (!killSwitch) {
                    logger = ((LoggingService) state).zzj().serviceErrorLog;
                } else {
                    logger = ((LoggingService) state).zzj().errorLog;
                }
                break;
            }
            case 3: {
                if (hasThrowable) {
                    logger = ((LoggingService) state).zzj().monitorWarningLog;
                } else if (!killSwitch) {
                    logger = ((LoggingService) state).zzj().serviceWarningLog;
                } else {
                    logger = ((LoggingService) state).zzj().warningLog;
                }
                break;
            }
            case 4:
                logger = ((LoggingService) state).zzj().verboseLog;
                break;
            default:
                logger = ((LoggingService) state).zzj().infoLog;
        }
        switch (args.size()) {
            case 0:
                logger.log(message);
                break;
            case 1:
                logger.logArg(args.get(0), message);
                break;
            case 2:
                logger.logArgs(args.get(0), message, args.get(1));
                break;
            case 3:
                logger.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logger.log(message);
        }
    }

    /**
     * For type 1, returns "1" followed by one code per ConsentType in declaration order, using
     * UNSET's code for missing entries. Other types fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1: {
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource status = (ConsentSource) ((EnumMap) state).get(consentType);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Maps a numeric code to a consent source; any code not listed, such as 10, stores UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentSource status = ConsentSource.UNSET;
        switch (code) {
            case -20:
                status = ConsentSource.API;
                break;
            case -10:
                status = ConsentSource.MANIFEST;
                break;
            case 0:
                status = ConsentSource.API;
                break;
            case 30:
                status = ConsentSource.INITIALIZATION;
                break;
            case -30:
                status = ConsentSource.TCF;
                break;
        }
        ((EnumMap) state).put(consentType, status);
    }

    public void putConsentStatus(ConsentType consentType, ConsentSource status) {
        ((EnumMap) state).put(consentType, status);
    }

    /**
     * The held list must contain at least one entry, since only index 0 is read.
     */
    public String getFirstToken() {
        com.google.android.gms.internal.play_billing.C_2 list =
                (com.google.android.gms.internal.play_billing.C_2) this.state;
        return ((TokenEntry) list.get(0)).getToken();
    }

    /**
     * Records the event's gmsg url as the session id when it is non-empty and the flag read from
     * AdConfig is false. Then it reacts to the event code: three codes dispatch named overlay
     * events with empty maps, one resets the session, and three failure codes dispatch the failure
     * event.
     */
    @Override
    public void zza(zzfru event) {
        OverlayController overlay = (OverlayController) state;
        overlay.getClass();
        String gmsgUrl = event.zzb();
        if (!TextUtils.isEmpty(gmsgUrl) &&
                !((Boolean) AdConfig.instance.flags.zzb(zzbby.zzlx)).booleanValue()) {
            overlay.sessionId = event.zzb();
        }
        switch (event.zza()) {
            case 8152:
                HashMap opened = new HashMap();
                zzbza.zzf.execute(
                        new EventDispatch(overlay, "onLMDOverlayOpened", opened, 21, false));
                break;
            case 8153:
                HashMap clicked = new HashMap();
                zzbza.zzf.execute(
                        new EventDispatch(overlay, "onLMDOverlayClicked", clicked, 21, false));
                break;
            case 8155:
                HashMap closed = new HashMap();
                zzbza.zzf.execute(
                        new EventDispatch(overlay, "onLMDOverlayClose", closed, 21, false));
                break;
            // Resets the session id, data and active flag without dispatching anything; unlisted
            // codes do nothing at all.
            case 8157:
                overlay.sessionId = null;
                overlay.sessionData = null;
                overlay.active = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap errors = new HashMap();
                // The code itself becomes the error string, so 8161 is sent as "8161".
                int errCode = event.zza();
                String errStr = String.valueOf(errCode);
                errors.put("error", errStr);
                zzbza.zzf.execute(
                        new EventDispatch(overlay, "onLMDOverlayFailedToOpen", errors, 21, false));
                break;
        }
    }
}
