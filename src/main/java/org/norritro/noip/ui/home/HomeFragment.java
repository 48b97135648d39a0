/*
 * Home screen that checks its layout for every required view, builds a view binding, shows domain
 * and updating counters, loads an account list in the background and may show an adaptive banner
 * ad. onCreateView validates the views, wires the buttons and sets up the ad. onViewCreated then
 * fills the counters and calls refreshList, which resets the list adapter and queues a
 * HomeRefreshTask on a single shared background thread. The AdView follows the fragment's resume,
 * pause and view-destroy calls, and the binding is cleared when the view goes away.
 */
package org.norritro.noip.ui.home;

import app.ui.DomainDatabase;
import app.ui.DomainRecord;
import app.ui.DomainExpandableAdapter;
import app.ui.HomeAdListener;

import databinding.FragmentAddUserBinding;

import app.ui.AccountAdapter;
import homesupport.HomeClickListener;
import homesupport.HomeViewModel;

import app.factory.MultiTypeHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import ads.AdRequest;
import ads.AdSize;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import adutil.ScreenUtils;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;

public class HomeFragment extends Fragment {

    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Set in onCreateView only after every required view has been found, and set to null in
     * onDestroyView, so it is valid only between those two calls.
     */
    public FragmentAddUserBinding binding;
    public NavController navController;

    /**
     * adView and the layout fields below are assigned only in onCreateView, so configureAd and
     * refreshList depend on it having run first.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ConstraintLayout rootLayout;
    public ProgressBar progressBar;
    public LinearLayout loadingLayout;

    public TextView emptyTextView;

    public ListView listView;

    public AccountAdapter adapter;
    /**
     * Raw list shared with the adapter; refreshList replaces it with a new empty list before each
     * reload.
     */
    public ArrayList items;

    /**
     * Picks a banner size by orientation and loads an ad into adView. Portrait uses a fixed width
     * of 320 and asks ScreenUtils.getAdaptiveBannerHeight with mode 1; landscape computes a
     * density-independent width and uses mode 2. A returned height of -1 turns the size into
     * AdSize.INVALID instead of an adaptive size. Exceptions are not handled here but by the
     * caller in onCreateView.
     */
    public final void configureAd() {
        AdSize adSize;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // Portrait mode
            FragmentActivity activity = requireActivity();
            int adHeight = ScreenUtils.getAdaptiveBannerHeight(activity, 1);
            adSize = new AdSize(320, 0);
            if (adHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                adSize.adaptiveHeight = adHeight;
                adSize.isAdaptive = true;
            }
        } else {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float density  = outMetrics.density;

            // The loading layout has width 0 until it has been measured, as it has not been when
            // this runs from onCreateView, so the full screen width is used instead.
            float adWidthPixels = loadingLayout.getWidth();

            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            // Dividing pixels by density gives dp, truncated: for example, 2400 pixels at density
            // 3.0 gives an ad width of 800.
            int adWidth = (int) (adWidthPixels / density);

            // Landscape mode
            FragmentActivity activity = requireActivity();
            int adHeight = ScreenUtils.getAdaptiveBannerHeight(activity, 2);
            adSize = new AdSize(adWidth, 0);
            if (adHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                adSize.adaptiveHeight = adHeight;
                adSize.isAdaptive = true;
            }
        }

        MultiTypeHolder holder = new MultiTypeHolder(5);
        AdRequest adRequest = new AdRequest(holder);

        // The ad unit id and size are set before loadAd, as the ads library requires them to be in
        // place when the load starts.
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adView.setAdListener(new HomeAdListener(this, 1));
   }

   /**
    * One static single-thread executor serves every HomeFragment, so queued refresh tasks run one
    * at a time in submission order and are not tied to any single fragment's lifetime.
    */
   public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
   /**
    * Bound to the main looper, so Runnables posted to it run on the UI thread, the thread where
    * views may be touched.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   /**
    * Makes sure the domain table has the typeconnection and fastsync columns, adding a missing one
    * with its default ("disconnected", "false"); true when both are there.
    */
   public static boolean ensureDomainColumns(FragmentActivity activity) {

        DomainDatabase dbhelper = new DomainDatabase(activity);

        boolean hasConnectionType = dbhelper.ensureColumn( "typeconnection", "disconnected");
        boolean hasFastSync = dbhelper.ensureColumn(  "fastsync","false");

        // Both ensureColumn calls have already run before this test, so the fastsync column is
        // still handled even when the typeconnection call returns false.
        if(hasConnectionType && hasFastSync) {

           return true;

        } else {

           return false;
        }
    }

    /**
     * Must run on the UI thread after onCreateView, because it touches loadingLayout and listView.
     * It shows the loading layout, binds a new adapter over a new empty list, then queues a
     * HomeRefreshTask for this fragment on the background executor.
     */
    public static void refreshList(HomeFragment fragment) {

       fragment.items = new ArrayList();
       fragment.loadingLayout.setVisibility(View.VISIBLE);
       fragment.adapter = new AccountAdapter( fragment.requireActivity(), android.R.layout.simple_list_item_1, fragment.items);
       // Besides the constructor argument, the adapter's items and context fields are assigned
       // directly to this fragment's list and activity.
       fragment.adapter.items = fragment.items;
       fragment.adapter.context = fragment.requireActivity();
       fragment.listView.setAdapter(fragment.adapter);

       backgroundExecutor.execute( new HomeRefreshTask(fragment) );

    }

    /**
     * Counts only run once the domain table has both columns; otherwise the counters keep their
     * layout values.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

       if(ensureDomainColumns( getActivity() )) {

          // The total is the number of domain records joined with users. A record counts as
          // updating only when getUpdateStatus returns exactly "updating" for its host name. For
          // example, three records with two of them updating show 3 and 2.
          ArrayList<DomainRecord> records = new DomainDatabase( getActivity() ).getDomainsWithUsers();
          int total = records.size();
          int updatingCount = 0;

          binding.domainCountText.setText(String.valueOf(total));

          for(DomainRecord record : records) {

              String name = record.hostname;
              
              String status = DomainExpandableAdapter.getUpdateStatus(getActivity(), name);

              if(status.equals("updating")) {

                  updatingCount++;

              }
          }

          binding.updatingCountText.setText(String.valueOf(updatingCount));
      }
      // The list reload runs whether or not the counters were filled.
      refreshList(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        View root = inflater.inflate(R.layout.fragment_add_user, container, false);
        // Each required view is checked in turn; the id of the first missing one goes into the exception
        int id = R.id.button_clear_ip;
        Button clearIpButton = ViewBindings.findChildViewById(root, R.id.button_clear_ip);
        if (clearIpButton != null) {
          id = R.id.button_update;
          Button updateButton = ViewBindings.findChildViewById(root, R.id.button_update);
          if (updateButton != null) {
            id = R.id.button_add_user;
            Button addUserButton = ViewBindings.findChildViewById(root, R.id.button_add_user);
            if (addUserButton != null) {
              id = R.id.button_delete_user;
              Button deleteUserButton = ViewBindings.findChildViewById(root, R.id.button_delete_user);
              if (deleteUserButton != null) {
                id = R.id.adContainer;
                FrameLayout adFrame = ViewBindings.findChildViewById(root, R.id.adContainer);
                if (adFrame != null) {
                  id = R.id.button_log;
                  ImageButton noipLogButton = ViewBindings.findChildViewById(root, R.id.button_log);
                  if (noipLogButton != null) {
                    id = R.id.home_counts;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.home_counts) != null) {
                      id = R.id.home_account_buttons;
                      if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.home_account_buttons) != null) {
                        id = R.id.home_update_buttons;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.home_update_buttons) != null) {
                          id = R.id.constraintLayout_child9;
                          if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout_child9) != null) {
                            // The list view and progress bar checks do not set id beforehand, so
                            // their else branches set it, which keeps the exception naming the
                            // view that is actually missing.
                            if ((ListView) ViewBindings.findChildViewById(root, R.id.createView) != null) {
                              if ((ProgressBar) ViewBindings.findChildViewById(root, R.id.loadRefresh) != null) {
                                id = R.id.text_hostnames_label;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.text_hostnames_label) != null) {
                                  id = R.id.text_updating_label;
                                  if ((TextView) ViewBindings.findChildViewById(root, R.id.text_updating_label) != null) {
                                    id = R.id.text_accounts_label;
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.text_accounts_label) != null) {
                                      id = R.id.domain_count;
                                      TextView domainCountView = ViewBindings.findChildViewById(root, R.id.domain_count);
                                      if (domainCountView != null) {
                                        id = R.id.updating_count;
                                        TextView updatingCountView = ViewBindings.findChildViewById(root, R.id.updating_count);
                                        if (updatingCountView != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout) root;
                                            binding = new FragmentAddUserBinding(layout, clearIpButton, updateButton,
                                                    addUserButton, deleteUserButton, adFrame, noipLogButton,
                                                    domainCountView, updatingCountView);
                                            this.rootLayout = layout;

                                            FragmentActivity activity = getActivity();
                                            // The AdView is created in code rather than taken from
                                            // the layout; configureAd later sets its unit id, size
                                            // and listener.
                                            this.adView = new AdView( activity );

                                            // These lookups repeat views the checks above have
                                            // already proved present, so they do not return null
                                            // here.
                                            this.adContainer = this.rootLayout.findViewById( R.id.adContainer );
                                            this.loadingLayout = this.rootLayout.findViewById( R.id.constraintLayout_child9 );
                                            this.listView = this.rootLayout.findViewById( R.id.createView );
                                            this.progressBar = this.rootLayout.findViewById( R.id.loadRefresh );

                                            this.emptyTextView = new TextView( activity );
                                            emptyTextView.setText( getResources().getText(R.string.no_data_text) );
                                            emptyTextView.setTextColor( getResources().getColor( R.color.text_color) );
                                            emptyTextView.setPadding(50, 5, 50, 50);

                                            this.firebaseAnalytics = FirebaseAnalytics.getInstance( getActivity() );
                                            // The activity must host a NavHostFragment under
                                            // nav_host_fragment_content_main; otherwise the cast
                                            // or the getNavController call fails.
                                            this.navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(
                                              R.id.nav_host_fragment_content_main)).getNavController();

                                            // Each button gets its own HomeClickListener holding
                                            // this fragment and a distinct integer from 0 to 4.
                                            binding.buttonAddUser.setOnClickListener(
                                              new HomeClickListener(this, 0) );

                                            binding.buttonDeleteUser.setOnClickListener(
                                              new HomeClickListener(this, 1) );

                                            binding.buttonNoipLog.setOnClickListener(
                                              new HomeClickListener(this, 2) );

                                            binding.buttonUpdate.setOnClickListener(
                                              new HomeClickListener(this, 3) );

                                            binding.buttonClearIp.setOnClickListener(
                                              new HomeClickListener(this, 4) );

                                            SharedPreferences sh = getActivity().getSharedPreferences(
                                              "noad", Context.MODE_PRIVATE);
                                            // showAd defaults to true when the "noad" preferences
                                            // hold no entry for it.
                                            boolean showAd = sh.getBoolean("showAd", true);

                                            try {
                                              // An ad is configured only when
                                              // MainActivity.adEnabled and showAd are both true.
                                              // Both branches write showAd back as true, so a
                                              // stored false skips the ad for this one view
                                              // creation and the next creation shows it again.
                                              if (MainActivity.adEnabled) {

                                                if (showAd) {

                                                  configureAd();
                                                  sh.edit().putBoolean( "showAd", true).apply();

                                                } else {

                                                  sh.edit().putBoolean( "showAd", true).apply();
                                                }
                                              }
                                            } catch (Exception e) {
                                              // A failure in ad setup does not stop the view from
                                              // being returned. The message goes to standard error
                                              // and is logged as a select_content analytics event
                                              // with a fixed item id, name and content type plus
                                              // the exception message.
                                              System.err.println( e.getMessage() );
                                              Bundle bundle = new Bundle();
                                              bundle.putString( FirebaseAnalytics.Param.ITEM_ID, "200");
                                              bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "Admob");
                                              bundle.putString( FirebaseAnalytics.Param.CONTENT_TYPE, "Exception");
                                              bundle.putString( "content", e.getMessage() );

                                              this.firebaseAnalytics.logEvent("select_content", bundle);
                                            }
                                            return this.rootLayout;
                                        }
                                      }
                                    }
                                  }
                                }
                              } else {
                                id = R.id.loadRefresh;
                              }
                            } else {
                              id = R.id.createView;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // getResourceName turns the last assigned id into its full resource name for the exception
        // text.
        String missingId = root.getResources().getResourceName(id);
        // Reached only when a required view is missing, so onCreateView either returns a fully
        // wired root or throws.
        throw new NullPointerException( "Missing required view with ID: ".concat(missingId) );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adView is null only before onCreateView has run; after that, resume and pause are
        // forwarded so the ad follows the fragment's lifecycle.
        if (adView != null) {
            adView.resume();
        }
    }    

    @Override
    public final void onPause() {

        super.onPause();

        if (adView != null) {

            adView.pause();}
    }    

    @Override    
    public final void onDestroyView() {
        // The ad is destroyed before super.onDestroyView, and binding is cleared after it, so the
        // binding no longer holds the destroyed view hierarchy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
        binding = null;
    }
}
