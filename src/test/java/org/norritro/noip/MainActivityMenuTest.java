/*
 * Drives MainActivity's user-facing actions under Robolectric: toolbar menu items, the drawer's
 * share entry, the billing purchase callback, the back button on the quit destination, the
 * first-run disclosure dialog and the in-app update path. Each test starts the activity through
 * start(), performs one action and asserts the Intent, preference or dialog that results.
 */
package org.norritro.noip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.ui.DelegatingTask;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMenuTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup runs posted launch work, such as the disclosure dialog and
        // navigation, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void optionsMenuItemsOpenWhatTheyShould() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // At launch the toolbar's ump item is visible and the loaded product details hold the
        // "noad" product.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ump).isVisible());
        assertEquals("noad", activity.productDetails.getProductId());
        // Each click is checked right away with getNextStartedActivity, which takes intents in
        // order, so each click is paired with its own intent.
        shadow.clickMenuItem(R.id.help);
        assertEquals(ActivityHelp.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.share);
        assertEquals("https://portfolio.example/policyprivacy", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.rate);
        assertEquals("market://details?id=org.norritro.noip", shadow.getNextStartedActivity().getDataString());
        // The launch dialog is kept so the About item can be shown to open a new, separate dialog.
        Dialog disclosure = ShadowDialog.getLatestDialog();
        shadow.clickMenuItem(R.id.action_about);
        assertNotSame(disclosure, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerShareOpensTheStoreListingAndCloses() {
        MainActivity activity = start();
        // The drawer is opened first so the test can check that choosing the share entry closes
        // it.
        activity.drawerLayout.open();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.share_app, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=org.norritro.noip",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.drawerLayout.isOpen());
    }

    @Test
    public void purchaseTurnsAdsOffAndCancelTurnsThemOn() {
        MainActivity activity = start();
        activity.billingClient.completeTestPurchase("noad");
        // The default passed to getBoolean is the opposite of the expected value, so the assertion
        // fails if the key was never written. A finished purchase stores false, and a
        // USER_CANCELED result with no purchases stores true again.
        assertFalse(activity.prefs.getBoolean("enableAd", true));
        activity.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(activity.prefs.getBoolean("enableAd", false));
    }

    @Test
    public void backOnQuitShowsTheExitDialog() {
        MainActivity activity = start();
        // Back pressed on the quit destination shows the exit dialog instead of navigating, and
        // its positive button finishes the activity.
        activity.navController.navigate(R.id.nav_quit_drawer);
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disclosureShowsOnce() {
        start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void availableUpdateStartsAnImmediateUpdate() {
        MainActivity activity = start();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        // The fake manager reports an update with version code 2. Passing its update info to
        // DelegatingTask's success callback must start the immediate update flow on that same
        // manager.
        manager.setUpdateAvailable(2);
        new DelegatingTask(activity, manager, activity, 0).onSuccess(manager.getAppUpdateInfo().getResult());
        assertTrue(manager.isImmediateFlowVisible());
    }
}
