/*
 * Robolectric tests of the saved-images gallery, Tatooidea_List, and its detail screen,
 * Tattooidea_Detail, run against real files. Before each test, two small JPEGs are written into
 * the app folder and the list is opened. Cells are tapped with a synthetic down and up, and the
 * detail is built from the intent that the tap started. The tests check paging, sharing through
 * chooser intents, deletion through a confirmation dialog, and the no-swipe pager.
 */
package create.invitationcardmaker.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import create.invitationcardmaker.digitalcard.Splashexit10.Activity.Splash2Activity;
import create.invitationcardmaker.digitalcard.tattooideas.Tatooidea_List;
import create.invitationcardmaker.digitalcard.tattooideas.Tattooidea_Detail;
import create.invitationcardmaker.digitalcard.tattooideas.Viewpagernoswipe;

import app.constants.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes createBitmap and compress produce real JPEG data that the screens can
 * decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * The folder listing is taken after writing. The tests assume its order matches the gallery's
     * cells, so files[1] is the image behind cell 1.
     */
    private File[] files;
    private ActivityController<Tatooidea_List> listController;
    private Tatooidea_List list;

    @Before
    public void twoImagesInTheAppFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.appName);
        folder.mkdirs();
        for (String name : new String[] {"party.jpg", "wedding.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Each file is a 40 by 30 ARGB bitmap encoded as JPEG at quality 90, which decodes
                // into a non-null drawable.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        files = folder.listFiles();
        // The controller is kept so tests can pause and resume the list, which makes the list read
        // the folder again.
        listController = Robolectric.buildActivity(Tatooidea_List.class).setup();
        list = listController.get();
        // Idling the main looper runs any work the list posted during setup, so its cells exist
        // before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tapCell(int index) {
        View cell = list.recyclerView.getChildAt(index);
        float x = cell.getX() + cell.getWidth() / 2f;
        float y = cell.getY() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, well inside the long-press timeout,
        // reads as a single tap.
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(list).getNextStartedActivity();
    }

    private Tattooidea_Detail openDetail(Intent intent) {
        Tattooidea_Detail detail = Robolectric.buildActivity(Tattooidea_Detail.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void galleryShowsEveryImageInTwoColumnsAndATapOpensItsDetail() {
        RecyclerView.Adapter<?> adapter = list.recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        View first = list.recyclerView.getChildAt(0);
        View second = list.recyclerView.getChildAt(1);
        // The same top and a larger left mean the two cells sit side by side in one row, so the
        // grid has at least two columns.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        // The cell view itself is cast to ImageView, so each cell's root is the image. A non-null
        // drawable shows that the JPEG was decoded.
        assertNotNull(((ImageView) first).getDrawable());

        Intent intent = tapCell(1);
        assertEquals(Tattooidea_Detail.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));

        list.findViewById(R.id.btn_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void anAppFolderThatCannotBeListedShowsNoImages() throws Exception {
        File folder = files[0].getParentFile();
        for (File file : files) {
            file.delete();
        }
        // Deleting the emptied folder and creating a plain file at the same path leaves a path
        // that exists but is not a directory, so File.listFiles returns null for it.
        folder.delete();
        folder.createNewFile();
        // After pause and resume the list reads the folder again and must show 0 cells rather than
        // fail on the null listing.
        listController.pause().resume();
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
        // The detail, built without a pos extra, lists the folder on its own and ends up with an
        // empty pager.
        assertEquals(0, openDetail(new Intent(RuntimeEnvironment.getApplication(), Tattooidea_Detail.class)).pager.getAdapter().getCount());
    }

    /**
     * The share buttons start a chooser, with the real ACTION_SEND intent in EXTRA_INTENT and the
     * image Uri in that intent's EXTRA_STREAM.
     */
    private Uri sharedStream(Intent chooser) {
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void detailShowsTheTappedImageWithItsBannerAdAndSharesIt() {
        Tattooidea_Detail detail = openDetail(tapCell(1));
        assertEquals(2, detail.pager.getAdapter().getCount());
        // The pager opens on the tapped position, 1, while still holding both pages.
        assertEquals(1, detail.pager.getCurrentItem());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.scrlad).getVisibility());
        assertEquals("Sponsored", ((TextView) detail.findViewById(R.id.native_ad_sponsored_label)).getText().toString());

        detail.findViewById(R.id.activity_save_share_content_imageV).performClick();
        // Share sends the file Uri of the image on the current page, files[1] for position 1.
        assertEquals(Uri.fromFile(files[1]), sharedStream(shadowOf(detail).getNextStartedActivity()));

        detail.findViewById(R.id.activity_save_home_img).performClick();
        assertEquals(Splash2Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailWithoutPosShowsTheFirstImage() {
        Tattooidea_Detail detail = openDetail(new Intent(RuntimeEnvironment.getApplication(), Tattooidea_Detail.class));
        // A missing pos extra falls back to 0, so the current page and the shared file are both
        // the first ones.
        assertEquals(0, detail.pager.getCurrentItem());
        detail.findViewById(R.id.activity_save_share_content_imageV).performClick();
        assertEquals(Uri.fromFile(files[0]), sharedStream(shadowOf(detail).getNextStartedActivity()));
    }

    @Test
    public void shareToAnAppToastsUntilItIsInstalledThenSendsTheImageToIt() {
        Tattooidea_Detail detail = openDetail(tapCell(0));
        detail.findViewById(R.id.mtwit).performClick();
        // Until its package is known to the PackageManager, a share button only toasts and starts
        // nothing.
        assertEquals("App not Installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        int[] buttons = {R.id.mtwit, R.id.mfb, R.id.minsta, R.id.mwhats};
        String[] apps = {"com.twitter.android", "com.facebook.katana", "com.instagram.android", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = apps[i];
            // A bare PackageInfo that carries only the name is enough to pass the screen's
            // installed check.
            shadowOf(detail.getPackageManager()).installPackage(installed);
            detail.findViewById(buttons[i]).performClick();
            Intent chooser = shadowOf(detail).getNextStartedActivity();
            // The send intent inside the chooser is pinned to that package, so only that app can
            // receive it.
            assertEquals(apps[i], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
            assertEquals(Uri.fromFile(files[0]), sharedStream(chooser));
        }
    }

    /**
     * Opens the detail on the second image and presses delete, which at first only shows a
     * confirmation dialog.
     */
    private Tattooidea_Detail askToDeleteTheSecondImage() {
        Tattooidea_Detail detail = openDetail(tapCell(1));
        detail.findViewById(R.id.btndelete).performClick();
        return detail;
    }

    @Test
    public void deleteYesRemovesTheShownFileAndTheGalleryNoLongerListsIt() {
        Tattooidea_Detail detail = askToDeleteTheSecondImage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Txt_Yes).performClick();
        // Yes deletes the file of the current page, files[1], and leaves files[0] in place.
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
        assertEquals("Delete Successfully.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(detail.isFinishing());

        listController.pause().resume();
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void deleteNoKeepsTheFileAndTheScreen() {
        Tattooidea_Detail detail = askToDeleteTheSecondImage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Txt_No).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(files[1].exists());
        // No only dismisses the dialog: the file stays and the detail keeps running.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void detailPagerPagesByKeyOrTouchOnlyWhenSwipeIsEnabled() {
        Viewpagernoswipe pager = openDetail(tapCell(0)).pager;
        KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // With swipe off, the pager reports every touch and key as unhandled and stays on page 0.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.executeKeyEvent(right));
        assertEquals(0, pager.getCurrentItem());

        pager.setSwipeEnabled(true);
        assertTrue(pager.onTouchEvent(down));
        assertTrue(pager.executeKeyEvent(right));
        assertEquals(1, pager.getCurrentItem());
        // Tattooidea_Detail exposes the current page through a static, which follows the pager's
        // page changes.
        assertEquals(1, Tattooidea_Detail.getCurrentPosition());
    }
}
