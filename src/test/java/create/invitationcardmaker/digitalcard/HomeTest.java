/*
 * Robolectric tests of the home screen, Splash2Activity, and the screens it opens. @Before clears
 * three static choice fields that the screen reads, so a value set by one test's home cannot reach
 * the next. Each test builds a new home and taps tiles with tap(), which also idles the main
 * looper so posted work runs. It then inspects the next started intent, toasts, dialogs,
 * permission requests and the stored rating preference.
 */
package create.invitationcardmaker.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import create.invitationcardmaker.digitalcard.Splashexit10.Activity.Splash2Activity;
import create.invitationcardmaker.digitalcard.tattooideas.Tatooidea_List;

import app.constants.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The two storage permissions, granted through the application shadow when a test needs them.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private final Application app = RuntimeEnvironment.getApplication();
    private Splash2Activity home;

    @Before
    public void forgetChoicesReadByEarlierHomes() {
        Splash2Activity.rateChoice = null;
        Splash2Activity.laterChoice = null;
        Splash2Activity.noChoice = null;
    }

    private void openHome() {
        home = Robolectric.buildActivity(Splash2Activity.class).setup().get();
    }

    private Intent tap(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeKeepsDisplaySizeAndShowsTheLoadedNativeAd() {
        openHome();
        DisplayMetrics display = home.getResources().getDisplayMetrics();
        // Home copies the display size into the shared statics: width into imageLimit and height
        // into imageCount.
        assertEquals(display.widthPixels, AppConstants.imageLimit);
        assertEquals(display.heightPixels, AppConstants.imageCount);
        // ivTop is hidden while the native ad container is shown with its sponsored label bound.
        assertEquals(View.GONE, home.findViewById(R.id.ivTop).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_containera).getVisibility());
        assertEquals("Sponsored", ((TextView) home.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
    }

    @Test
    public void newCardAsksForStorageThenOpensSelectCard() {
        openHome();
        tap(R.id.ivgallery);
        // Without the grants, the tap requests both permissions with code 2000 and opens nothing.
        assertEquals(2000, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(app).grantPermissions(WRITE, READ);
        Intent next = tap(R.id.ivgallery);
        assertEquals(SelectCardActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SelectCardActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void myCreationsWithoutImagesToasts() {
        shadowOf(app).grantPermissions(WRITE, READ);
        openHome();
        // With permission granted but no images in the app folder, the tile toasts instead of
        // starting the gallery.
        assertNull(tap(R.id.ivcreate));
        assertEquals("No any Images created!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationsShowsLoadingThenTheInterstitialThenTheGallery() throws Exception {
        shadowOf(app).grantPermissions(WRITE, READ);
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.appName);
        folder.mkdirs();
        // A zero-byte card.jpg is enough for the tile to treat the folder as having images.
        new File(folder, "card.jpg").createNewFile();
        openHome();

        home.findViewById(R.id.ivcreate).performClick();
        // Right after the click a loading dialog shows and no activity has started yet, so the
        // gallery opens only after posted work runs.
        assertTrue(home.loadingDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Idling runs the delayed work, which closes the dialog and then starts Tatooidea_List.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(Tatooidea_List.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionExplainsAndAsksAgainOrSendsToSettings() {
        openHome();
        String[] permissions = {WRITE, READ};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // With both permissions denied and no rationale wanted, the screen toasts about settings
        // and does not ask again.
        home.onRequestPermissionsResult(2000, permissions, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getLastRequestedPermission());

        // Once a rationale is wanted for WRITE, the same result shows an explaining AlertDialog
        // whose positive button asks again with code 2000.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        home.onRequestPermissionsResult(2000, permissions, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission required for this app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a Handler message, so the looper must run
        // before the new request exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void tilesOpenDeveloperPageShareRateAndPrivacy() {
        openHome();
        assertEquals(AppConstants.developerUrl, tap(R.id.ivmore).getDataString());

        Intent chooser = tap(R.id.ivshareapp);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share app sends plain text that ends in the store details path for this package, wrapped
        // in a chooser.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        assertEquals("market://details?id=" + app.getPackageName(), tap(R.id.ivrateapp).getDataString());

        Intent privacy = tap(R.id.ivprivacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        // The first child of content is the layout root, and its first child must be a TextView
        // holding the privacy_policy string.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    /**
     * Two quick presses are the double back that opens the rate dialog, which is returned for the
     * caller to click.
     */
    private Dialog pressBackTwice() {
        home.onBackPressed();
        home.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOnceToastsAndASecondPressWithinTwoSecondsAsksToRate() {
        openHome();
        // The first press only toasts and opens a two-second window.
        home.onBackPressed();
        assertEquals("Please click Again", ShadowToast.getTextOfLatestToast());
        // After 2.1 s the window has lapsed, so the next press counts as a first press again: a
        // second toast and no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, ShadowToast.shownToastCount());

        // This press falls within two seconds of the previous one, so it opens the rate dialog.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.tvExit).performClick();
        assertFalse(rate.isShowing());
        assertFalse(home.isFinishing());

        pressBackTwice().findViewById(R.id.tvYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateItStoresTheChoiceOpensTheStoreAndLaterBackEndsTheApp() {
        openHome();
        pressBackTwice().findViewById(R.id.tvRateit).performClick();
        // Rate it stores rate=rateThisApp in the invitecardPref preferences, then opens the store
        // and finishes.
        assertEquals("rateThisApp", app.getSharedPreferences("invitecardPref", 0).getString("rate", null));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        // A new home in the same test reads the stored value, so a double back finishes at once
        // and adds no second dialog to the one shown before.
        openHome();
        pressBackTwice();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(home.isFinishing());
    }
}
