/*
 * Robolectric tests of BackActivity, the exit screen, which is built fresh before each test
 * through setup(), so it is created, started and resumed. The tests click its views and read the
 * started intents and toasts through shadows. In the layout, home restarts Splash2Activity in a
 * cleared new task, yes opens the developer page and no finishes. Back shows a dialog whose
 * buttons swap those roles.
 */
package create.invitationcardmaker.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import create.invitationcardmaker.digitalcard.Splashexit10.Activity.BackActivity;
import create.invitationcardmaker.digitalcard.Splashexit10.Activity.Splash2Activity;
import create.invitationcardmaker.digitalcard.Splashexit10.View.ExpandableGridView;

import app.constants.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private BackActivity exit;

    @Before
    public void openExitScreen() {
        exit = Robolectric.buildActivity(BackActivity.class).setup().get();
    }

    @Test
    public void exitScreenGoesHomeInANewTaskOpensTheDeveloperPageOrEnds() {
        assertTrue(((ExpandableGridView) exit.findViewById(R.id.gvAppList)).getExpanded());
        assertTrue(((ExpandableGridView) exit.findViewById(R.id.gvAppList1)).getExpanded());

        exit.findViewById(R.id.btn_home).performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), home.getComponent().getClassName());
        // Masking with both flags checks that each one is set while ignoring any other flags the
        // screen adds.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, home.getFlags() & newTask);

        exit.findViewById(R.id.btn_yes).performClick();
        // Only the data Uri is compared, so the intent's action is not pinned down here.
        assertEquals(AppConstants.developerUrl, shadowOf(exit).getNextStartedActivity().getDataString());

        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void developerPageWithNothingToOpenItToasts() {
        // With activity checks on, starting an intent that no installed activity resolves throws,
        // and that is what drives the screen's fallback toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.findViewById(R.id.btn_yes).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoGoesHomeAndYesEnds() {
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Splash2Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // The dialog's no goes home but leaves this screen running, the reverse of the in-layout
        // buttons.
        assertFalse(exit.isFinishing());

        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
