/*
 * Runs the app's navigation-drawer screen and offers static helpers for ads, the fast-sync service
 * and per-domain update jobs. onCreate builds the view binding by hand, seeds the "noad"
 * preference flags, connects Play Billing, requests consent information twice, starts ads once
 * consent allows, wires the navigation graph to the toolbar and drawer, then asks for update and
 * review info. The static adEnabled flag is read from the "enableAd" preference at create and
 * resume, and onPurchasesUpdated writes that preference. Domain updates are unique periodic
 * WorkManager jobs keyed by hostname and tagged "DNSMANAGER"; the status helpers query those jobs
 * synchronously.
 */
package org.norritro.noip;

import app.ui.BackClickListener;
import app.ui.BackgroundTask;
import app.ui.ConnectivityReceiver;
import app.ui.ConsentCallback;
import app.ui.CallbackDispatcher;
import app.ui.DialogClickListener;
import app.ui.DomainDatabase;
import app.ui.DomainRecord;
import app.ui.AdmobInitializer;
import app.ui.InterstitialLoadListener;
import app.ui.MainMenuListener;
import app.ui.PermissionDialogListener;
import app.ui.RateFlowListener;
import app.ui.StateChangeTask;
import app.ui.NotificationSettingsClickListener;
import app.ui.DelegatingTask;

import binding.ActivityMainBinding;

import common.BindingHolder;
import common.ConsentHelper;
import common.PurchaseAction;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Shared by the whole process. It is refreshed from the "enableAd" preference in onCreate and
     * onResume, and showInterstitial checks it before it starts a new load.
     */
    public static boolean adEnabled;
    /**
     * Shown by showInterstitial when it is non-null. Nothing in this class assigns it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set in onCreate from the nav host fragment; onBackPressed reads its current destination to
     * spot the quit screen.
     */
    public NavController navController;
    /**
     * Holds the top-level destinations and the drawer. onSupportNavigateUp uses it to choose
     * between opening the drawer and popping the back stack.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * The lifecycle callbacks forward pause, resume and destroy to this view only when it is
     * non-null.
     */
    public AdView adView;
    public ActivityMainBinding layoutBinding;
    public DrawerLayout drawerLayout;

    public AlertDialog exitDialog;
    /** The connectivity receiver registered at the first resume; released at destroy. */
    public BroadcastReceiver networkChangeReceiver;
    /**
     * The "noad" preferences file, holding the enableAd, showAd and showDisclosure flags.
     */
    public SharedPreferences prefs;
    /**
     * Built by setupBillingClient with this activity as the purchases listener. It stays null if
     * building throws, and launchBillingFlow then fails with a NullPointerException that the
     * premium menu handler catches.
     */
    public BillingClient billingClient;
    /**
     * Not set in this class. launchBillingFlow passes it to the params builder as it stands.
     */
    public ProductDetails productDetails;
    /**
     * Replaced by a second helper later in onCreate. Its consentInfo is cast to ConsentInformation
     * to read canRequestAds and the consent status.
     */
    public ConsentHelper consentInformation;
    /**
     * Guards initializeAds, so MobileAds.initialize runs at most once per activity instance even
     * though onCreate can reach it twice.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Walks every running service that ActivityManager reports and returns true when any of them
     * has ServiceFastSync's class name. The loop keeps going after a match, but the flag never
     * goes back to false.
     */
    public static boolean isServiceRunning(Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        boolean serviceRunning = false;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ServiceFastSync.class.getName().equals(service.service.getClassName())) {
                serviceRunning = true;
            }
        }
        return serviceRunning;
    }

    /**
     * Does nothing when permission is granted. Otherwise it shows a dialog the user can't dismiss,
     * whose one button opens notification settings through the listener. The positive button
     * exists only after show(), so its text color is set afterwards.
     */
    public static void showPermissionNotification(Context c, boolean isGranted) {

        if(!isGranted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(c);
            builder.setTitle("Permission notification");
            builder.setCancelable(false);
            builder.setMessage(c.getString(R.string.notification_permission_denied));
            builder.setPositiveButton("To set up", new NotificationSettingsClickListener(c, 0));
            AlertDialog alert = builder.create();
            alert.show();
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

        }
    }

    /**
     * Two independent steps. When adEnabled is set it starts an asynchronous load of a fresh
     * interstitial. Then, whatever adEnabled is, it shows the ad held in interstitialAd, if any.
     * Because InterstitialAd.load completes later, the show step uses an ad from an earlier load,
     * not the one just requested.
     */
    public static void showInterstitial(AppCompatActivity c){

        if(adEnabled) {

            try {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();

                InterstitialAd.load(c, c.getString(R.string.interstitialID1), request, new InterstitialLoadListener());

            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }

        if(interstitialAd !=null) {
            interstitialAd.show(c);
            Log.d("InterstitialAd","displayed");
        }else
            Log.d("InterstitialAd","null");
    }

    /**
     * Acts only when at least one domain is marked for fast sync and the service isn't already
     * running. On API 26 and above it posts a StateChangeTask to the main looper, with the
     * notification-enabled flag; below that it starts the service directly with startService.
     */
    public static void startFastSyncService(Context context){
        // Computed up front but read only on the API 26+ branch.
        boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

        if(new DomainDatabase(context).getFastSyncDomains().size() > 0){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (!isServiceRunning(context)) {

                    new Handler(Looper.getMainLooper()).post(new StateChangeTask(context, notificationsEnabled));
                }

            }else {

                if (!isServiceRunning(context)) {
                    context.startService(new Intent(context, ServiceFastSync.class));
                }
            }
        }
    }

    /** Re-checks every active domain after a network change; the caller runs it off the main thread. */
    public static void updateAllActivedDomains(Context context) {
        // Each BackgroundTask is run directly, one after another, on the calling thread; no new
        // thread is started here.
        for (DomainRecord domain : new DomainDatabase(context).getActiveDomains()) {
            new BackgroundTask(domain, context).run();
        }
    }

    /** Asks the user to allow location all the time in the app's settings. */
    public static void requestBackgroundPermission(Context c, boolean isGranted) {
        if (!isGranted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(c);
            builder.setTitle("Background location");
            builder.setMessage(c.getString(R.string.background_permission_needed));
            // Opens this package's app details screen through a "package:" URI, where the user can
            // change the location permission.
            builder.setPositiveButton("To set up", (dialog, which) -> c.startActivity(new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + c.getPackageName()))));
            builder.setNegativeButton("Cancel", null);
            builder.create().show();
        }
    }

    /**
     * Records today's date and a firstUpdate flag for the domain in the "noip_date" preferences,
     * then schedules a periodic WorkUpdateDomain job. The unique name is the hostname and the
     * policy is REPLACE. It then blocks on a WorkManager query and returns whether that job is
     * enqueued or running.
     */
    public static boolean isUpdateRunning(DomainRecord dnsData, Context c) {

        // Short date style in the device locale, so the stored string depends on the locale.
        DateFormat dateFormat = DateFormat.getDateInstance(
                DateFormat.SHORT,
                c.getResources().getConfiguration().locale);
        String date = dateFormat.format(Calendar.getInstance().getTime());

        SharedPreferences.Editor editor = c.getSharedPreferences("noip_date", MODE_PRIVATE).edit();
        editor.putString(dnsData.id+"date", date);
        editor.putBoolean(dnsData.id+"firstUpdate",true);
        editor.apply();

        // values below 15 are hours; convert them to minutes
        int intervalTime = dnsData.interval;
        // For example, an interval of 6 becomes 360 minutes, while 30 is kept as 30 minutes.
        if(intervalTime < 15){
            intervalTime = intervalTime * 60;
        }

        Log.i("interval"," "+intervalTime);
        // Unmetered network is required only on the Wi-Fi-only branch below.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build();

        PeriodicWorkRequest workRequest;

        // onlyWifi is a string. Only a case-insensitive "true" picks the constrained branch; any
        // other value, null included, picks the other one.
        if(Boolean.parseBoolean(dnsData.onlyWifi))
        {
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WorkUpdateDomain.class, intervalTime, TimeUnit.MINUTES);

            builder.setConstraints(constraints);
            // Linear backoff with a zero delay; the WorkManager builder raises delays below its
            // minimum backoff to that minimum.
            builder.setBackoffCriteria(BackoffPolicy.LINEAR, 0, TimeUnit.MILLISECONDS);

            builder.addTag("DNSMANAGER");

            Map<String, Object> map = new LinkedHashMap<>();
            // The record id travels to WorkUpdateDomain under the input key "domainid".
            map.put("domainid",dnsData.id);

            Data data = new Data.Builder().putAll(map).build();
            builder.setInputData(data);
            workRequest = builder.build();
        }else
        {
            // Same request as the Wi-Fi branch but without network constraints.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WorkUpdateDomain.class, intervalTime, TimeUnit.MINUTES);

            builder.setBackoffCriteria(BackoffPolicy.LINEAR, 0, TimeUnit.MILLISECONDS);

            builder.addTag("DNSMANAGER");

            Map<String, Object> map = new LinkedHashMap<>();
            map.put("domainid",dnsData.id);

            Data data = new Data.Builder().putAll(map).build();
            builder.setInputData(data);
            workRequest = builder.build();
        }

        // REPLACE cancels any existing job under this hostname, so scheduling again replaces the
        // old schedule. Two records that share a hostname overwrite each other's job.
        WorkManager.getInstance(c)
                .enqueueUniquePeriodicWork(dnsData.hostname, ExistingPeriodicWorkPolicy.REPLACE, workRequest);

        // WorkQuery combines tag, states and unique name with AND, so only this hostname's tagged
        // job in RUNNING or ENQUEUED state matches.
        WorkQuery workQuery = WorkQuery.Builder
                .fromTags(Arrays.asList("DNSMANAGER"))
                .addStates(Arrays.asList(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED))
                .addUniqueWorkNames(Arrays.asList(dnsData.hostname))
                .build();

        WorkManager workManager = WorkManager.getInstance(c.getApplicationContext());

        ListenableFuture<List<WorkInfo>> future = workManager.getWorkInfos(workQuery);

        try {

            // Blocks the calling thread until WorkManager answers the query.
            List<WorkInfo> list = future.get();

            boolean status = false;

            // The flag is overwritten on each pass, so the result comes from the last entry; an
            // empty list returns false.
            for (WorkInfo workStatus : list) {
                WorkInfo.State state = workStatus.getState();

                status = ((state == WorkInfo.State.ENQUEUED) | (state == WorkInfo.State.RUNNING));
            }

            return status;

        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Cancels the unique job for this hostname, then queries its FAILED or CANCELLED entries and
     * blocks on the answer. It returns true only when the last entry is CANCELLED; a FAILED last
     * entry, an empty list, or a query error gives false.
     */
    public static boolean isUpdateCancelled(@NonNull DomainRecord dnsData, Context c) {

        WorkManager.getInstance(c)
                .cancelUniqueWork(dnsData.hostname);

        WorkQuery workQuery = WorkQuery.Builder
                .fromTags(Arrays.asList("DNSMANAGER"))
                .addStates(Arrays.asList(WorkInfo.State.FAILED, WorkInfo.State.CANCELLED))
                .addUniqueWorkNames(Arrays.asList(dnsData.hostname))
                .build();

        WorkManager workManager = WorkManager.getInstance(c.getApplicationContext());

        ListenableFuture<List<WorkInfo>> future = workManager.getWorkInfos(workQuery);

        try {

            List<WorkInfo> list = future.get();

            boolean status = false;

            for (WorkInfo workInfo : list) {
                WorkInfo.State state = workInfo.getState();

                status = (state == WorkInfo.State.CANCELLED);
            }

            return status;

        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Looks the controller up again. navigateUp opens the drawer on top-level destinations and
     * pops the back stack elsewhere; if neither applies, it falls back to the superclass.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Builds the about text from the app name and "v" plus the versionName. If the package lookup
     * fails, the version shows as just "v". Linkify.ALL turns addresses in the text into spans,
     * and LinkMovementMethod is needed so taps on them are handled.
     */
    public void showAboutDialog(){

        String textMessage;
        TextView tv = new TextView(this);
        tv.setPadding(10,0,0,0);
        String version = "v";
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version += pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        textMessage = this.getString(R.string.app_name)+
                " "+version+"\nDeveloper: Jordan Example\nContact: http://support.example/app";

        final SpannableString s = new SpannableString(textMessage);
        Linkify.addLinks(s, Linkify.ALL);
        tv.setText(s);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(tv);
        builder.setTitle("About");
        builder.setPositiveButton("Ok", new DialogClickListener(2));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Registers this activity as the PurchasesUpdatedListener and enables pending purchases before
     * build. startConnection is asynchronous, and MainMenuListener receives the connection
     * outcome.
     */
    public void setupBillingClient(){

        BillingClient.Builder builder = BillingClient.newBuilder(this);

        builder.setListener(this);
        builder.enablePendingPurchases();

        billingClient = builder.build();

        billingClient.startConnection(new MainMenuListener(this));
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity. Both listeners run on the
     * main thread: failure goes to RateFlowListener and success to DelegatingTask, together with
     * the manager and the activity.
     */
    public void requestAppUpdateInfo(Context c){

        Activity activity = ( Activity)c;

        AppUpdateManager manager = AppUpdateManagerFactory.create(c);

        Task<AppUpdateInfo> taskAppUpdateInfo = manager.getAppUpdateInfo();

        RateFlowListener resultHandler = new RateFlowListener(2);
        taskAppUpdateInfo.addOnFailureListener(TaskExecutors.MAIN_THREAD, resultHandler);

        taskAppUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DelegatingTask(this, manager, activity, 0));
    }

    public void initializeAds() {
        // getAndSet returns the previous value, so only the first caller gets past this line.
        if (initStarted.getAndSet(true)) return;

        MobileAds.initialize(this, new AdmobInitializer(this));

    }

    /**
     * Wraps productDetails in a one-entry list and launches the purchase screen. The declared
     * NullPointerException lets the menu handler catch a missing client or missing details.
     */
    public void launchBillingFlow() throws NullPointerException {

        BillingFlowParams.ProductDetailsParams productDetailsParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build();

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(productDetailsParams);

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * For OK with purchases, each PURCHASED purchase that isn't yet acknowledged is acknowledged,
     * and its PurchaseAction gets the result. Any other purchase state sets enableAd to true.
     * USER_CANCELED sets enableAd to true and ITEM_ALREADY_OWNED sets it to false. Every other
     * response code changes nothing. The PURCHASED path writes no preference here.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {

        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {

                        // Built for every purchase, but only used as the acknowledge listener.
                        PurchaseAction purchaseAction = new PurchaseAction(6, this, purchase, false);
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                            if (!purchase.isAcknowledged()) {

                                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();

                                billingClient.acknowledgePurchase(acknowledgeParams, purchaseAction);
                            }
                        }else{
                            // Reached for purchase states other than PURCHASED, such as pending.
                            prefs.edit().putBoolean("enableAd",true).apply();
                            Log.i("billingResult", "ITEM_NOT_OWNED");
                        }
                    }
                }
                break;

            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i("billingResultCan", "canceled");
                prefs.edit().putBoolean("enableAd",true).apply();
                break;

            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.i("billingResultCan", "ITEM_ALREADY_OWNED");
                prefs.edit().putBoolean("enableAd",false).apply();
                break;
        }
    }

    /**
     * Tries the store app's market scheme first. If no app can handle it,
     * ActivityNotFoundException falls back to the web store page for the same package id.
     */
    public void openStoreListing(){

        String packageName = getPackageName();

        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName));
            startActivity(intent);
        }catch(ActivityNotFoundException e){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
            startActivity(intent);
        }
    }

    /**
     * The dialog can't be cancelled, so the user has to press Close; PermissionDialogListener
     * handles what follows. onCreate shows it while "showDisclosure" is true.
     */
    public void showLocationDisclosure(){

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Background Location Access");
        builder.setMessage(this.getText((R.string.locationdisclosure)));
        builder.setPositiveButton("Close", new PermissionDialogListener(this, 0));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first. On the quit destination it shows exitDialog
        // instead of leaving, and does nothing when that dialog is null.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }else{

            if(navController.getCurrentDestination().getId() == R.id.nav_quit_drawer){

                if(exitDialog != null){
                    try {

                        exitDialog.show();
                    }catch (IllegalStateException e1){
                        e1.printStackTrace();
                    }

                }
            }else {
                super.onBackPressed();
            }
        }

    }

    /**
     * Binds the layout by hand. Each required view is looked up in turn, and the first one missing
     * ends onCreate with a NullPointerException that names its resource. Only the fully bound path
     * runs the setup and returns normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        View appBarView = ViewBindings.findChildViewById(rootView, R.id.app_bar_main);

        if (appBarView != null) {
            // missingId starts as the FAB and switches to the toolbar once the FAB is found. For
            // example, a present FAB with a missing toolbar reports the toolbar's resource name.
            int missingId = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(appBarView, R.id.fab);
            if (fab != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(appBarView, R.id.toolbar);
                if (toolbar != null) {
                    CoordinatorLayout appBarRoot = (CoordinatorLayout) appBarView;
                    // Later code reads first as the FAB and second as the toolbar from this
                    // holder.
                    BindingHolder appBarBinding = new BindingHolder(fab, 19, toolbar);
                    DrawerLayout rootDrawer = (DrawerLayout) rootView;
                    NavigationView navigation = ViewBindings.findChildViewById(rootView, R.id.nav_view);
                    if (navigation != null) {

                        // rootDrawer is passed twice; the binding's drawer field, read below, is
                        // this same view.
                        layoutBinding = new ActivityMainBinding(rootDrawer, appBarBinding, rootDrawer, navigation);

                        setContentView(rootDrawer);

                        // Must follow setContentView and come before
                        // setupActionBarWithNavController, which needs a support action bar.
                        setSupportActionBar((Toolbar) ((BindingHolder) layoutBinding.appBar).second);

                        this.getString(R.string.interstitialID2);
                        FirebaseAnalytics.getInstance(this);

                        // Each flag is seeded to true only when absent, so values written by
                        // purchase handling survive restarts.
                        prefs = getSharedPreferences("noad", MODE_PRIVATE);

                        if(!prefs.contains("enableAd")){
                            prefs.edit().putBoolean("enableAd",true).apply();
                        }
                        if(!prefs.contains("showAd")){
                            prefs.edit().putBoolean("showAd",true).apply();
                        }
                        if(!prefs.contains("showDisclosure")){
                            prefs.edit().putBoolean("showDisclosure",true).apply();
                        }
                        // If building the billing client throws IllegalStateException, it is
                        // logged and startup continues without billing.
                        try {
                            setupBillingClient();
                        }catch (IllegalStateException e){
                            String message = e.getMessage();
                            Objects.requireNonNull(message);
                            Log.e("Exception", message);
                        }
                        // First consent request. Checked right after the call, canRequestAds can
                        // reflect consent stored in an earlier session.
                        consentInformation = new ConsentHelper(this);
                        consentInformation.requestInfo(new ConsentCallback(this, 0));

                        if(((ConsentInformation) consentInformation.consentInfo).canRequestAds()){

                            initializeAds();
                        }

                        // Read after the defaults are seeded, so it is true on first launch.
                        adEnabled = prefs.getBoolean("enableAd",true);
                        prefs.getBoolean("showAd",true);

                        ((FloatingActionButton) ((BindingHolder) layoutBinding.appBar).first)
                                .setOnClickListener(new BackClickListener(this, 0));

                        DrawerLayout drawer = layoutBinding.drawer;

                        drawerLayout = drawer;

                        int[] topLevelFragments = new int[]{R.id.nav_slideshow, R.id.nav_quit_drawer, R.id.nav_usecase, R.id.nav_gallery, R.id.nav_services, R.id.nav_settings, R.id.nav_top};

                        Set<Integer> topLevelFragSet = new HashSet<>();
                        // These destinations show the drawer icon instead of an up arrow.
                        for(int i = 0; i < topLevelFragments.length; i++) {

                            topLevelFragSet.add(topLevelFragments[i]);
                        }

                        // setOpenableLayout makes the up button on top-level destinations open the
                        // drawer.
                        appBarConfiguration = new AppBarConfiguration.Builder(topLevelFragSet)
                                .setOpenableLayout(drawer)
                                .build();

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentById(R.id.nav_host_fragment_content_main);

                        // This assumes the layout holds a NavHostFragment under this id; without
                        // one, navHostFragment is null.
                        navController = navHostFragment.getNavController();

                        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

                        NavigationView navigationView = layoutBinding.navigation;

                        // Sets up the drawer's navigation handling first.
                        NavigationUI.setupWithNavController(navigationView, navController);

                        // NavigationView keeps a single item listener, so this call replaces the
                        // one setupWithNavController installed, and MainMenuListener handles item
                        // taps. Swapping the order would leave NavigationUI's listener in place.
                        navigationView.setNavigationItemSelectedListener(new MainMenuListener(this));

                        // Permits every operation on this thread, so StrictMode stops flagging
                        // disk or network access on the main thread, such as the blocking
                        // WorkManager queries.
                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                .permitAll().build();
                        StrictMode.setThreadPolicy(policy);

                        // Any exception while showing the disclosure is printed, and startup goes
                        // on.
                        try {

                            if(prefs.getBoolean("showDisclosure",true)){
                                showLocationDisclosure();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Runs on every create; it does nothing when there are no fast-sync
                        // domains or the service is already running.
                        startFastSyncService(this);

                        // Replaces the first helper. onCreateOptionsMenu reads the one created
                        // here.
                        consentInformation = new ConsentHelper(this);
                        consentInformation.requestInfo(new ConsentCallback(this, 1));

                        if(((ConsentInformation) consentInformation.consentInfo).canRequestAds()){

                            initializeAds();
                        }

                        requestAppUpdateInfo(this);

                        // Prefers the application context for the review manager and falls back to
                        // the activity if it is null.
                        Context c = getApplicationContext();

                        if (c == null) {
                            c = this;
                        }

                        ReviewManager reviewManager = ReviewManagerFactory.create(c);

                        Task<ReviewInfo> reviewInfoTaskLoad = reviewManager.requestReviewFlow();

                        // Completion is handled by a BindingHolder that holds this activity and
                        // the manager; failures go to RateFlowListener on the main thread.
                        reviewInfoTaskLoad.addOnCompleteListener(new BindingHolder(18, this, reviewManager, false));

                        RateFlowListener resultHandler = new RateFlowListener(4);
                        reviewInfoTaskLoad.addOnFailureListener(TaskExecutors.MAIN_THREAD, resultHandler);
                        return;
                    }
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.nav_view)));
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(R.id.app_bar_main)));
    }

    /**
     * The item at index 0 of the inflated menu is visible only when consent status is OBTAINED;
     * any other status hides it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        boolean cmpStateKnown = ((ConsentInformation) consentInformation.consentInfo).getConsentStatus()
                == ConsentInformation.ConsentStatus.OBTAINED;

        (menu.getItem(0)).setVisible(cmpStateKnown);

        return true;
    }

    /**
     * Unregisters the receiver from onResume only when one was created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (networkChangeReceiver != null) unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    /**
     * Each id is tested in its own if. Only the ump item returns true directly; the others run
     * their action and then return the superclass's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() ==  R.id.ump){

            CallbackDispatcher formListener = new CallbackDispatcher(this, 1);

            // The method reference adapts the dispatcher to the privacy form's dismissal callback.
            UserMessagingPlatform.showPrivacyOptionsForm(this, formListener::dispatch);

            return true;
        }
        if(item.getItemId() == R.id.premium){
            // Catches the failure when billing never built a client or productDetails is missing.
            try{

                launchBillingFlow();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        if(item.getItemId() == R.id.share){

            // Opens the privacy policy page in a browser.
            Intent viewIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://portfolio.example/policyprivacy"));
            startActivity(viewIntent);
        }

        if(item.getItemId() == R.id.help){

            Intent intent = new Intent();
            intent.setClass(this, ActivityHelp.class);
            startActivity(intent);
        }

        if(item.getItemId() == R.id.rate){
            openStoreListing();
        }
        if(item.getItemId() == R.id.action_about){

            showAboutDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // adEnabled is refreshed here, so preference changes made by onPurchasesUpdated take
        // effect at the next resume.
        super.onResume();
        adEnabled = prefs.getBoolean("enableAd",true);
        prefs.getBoolean("showAd",true);

        if (adView != null) {
            adView.resume();
        }

        try {
            // One receiver is registered, at the first resume. It listens for connectivity
            // changes and boot or reboot broadcasts.
            if (networkChangeReceiver != null) return;
            // Assigned before registration, so a registration that throws is not retried on later
            // resumes.
            networkChangeReceiver = new ConnectivityReceiver(0);

            // Listens for the connectivity change broadcast, plus boot completed and reboot.
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

            filter.addAction(Intent.ACTION_BOOT_COMPLETED);
            filter.addAction(Intent.ACTION_REBOOT);

            // The overload that takes an exported flag exists from API 33. This passes
            // RECEIVER_EXPORTED, so broadcasts from outside the app can reach the receiver.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                registerReceiver(networkChangeReceiver, filter, Context.RECEIVER_EXPORTED);
            }else{
                registerReceiver(networkChangeReceiver, filter);
            }

        } catch (IllegalArgumentException e) {
            // A registration failure is printed, and the activity keeps running.
            System.err.println("Exception: " + e.getMessage());
        } catch (IllegalStateException e) {
            System.err.println("Exception: " + e.getMessage());
        }

    }
}
