/*
 * Shows a closing screen with actions to go home, open the developer's store page or leave, and
 * turns the back key into a custom exit dialog. The screen and the dialog both hold views with ids
 * btn_yes and btn_no, but they are looked up on different roots, so the activity's TextViews and
 * the dialog's ImageViews get separate handlers. Every route home starts Splash2Activity, and
 * every route out ends the whole task through finishAffinity.
 */
package create.invitationcardmaker.digitalcard.Splashexit10.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import create.invitationcardmaker.digitalcard.R;
import create.invitationcardmaker.digitalcard.Splashexit10.View.ExpandableGridView;

import app.constants.AppConstants;

public class BackActivity extends AppCompatActivity {
    /**
     * Created fresh on every back press by showExitDialog, so it holds only the latest dialog,
     * which its own click handlers dismiss.
     */
    public Dialog exitDialog;
    public TextView yesButton, noButton;

    /**
     * Starts Splash2Activity without flags, so this activity stays on the back stack beneath it.
     */
    public void goToSplash() {
        Intent intent = new Intent(this, Splash2Activity.class);
        this.startActivity(intent);
    }

    public void openPlayStore() {
        try {
            // When no installed app handles this ACTION_VIEW intent, startActivity throws
            // ActivityNotFoundException and a toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.developerUrl));
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }

    public final void showExitDialog() {
        this.exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exitDialog.setContentView(R.layout.customdailog2);
        // Not cancelable, so neither the back key nor an outside tap closes it; the user must pick
        // one of its two images.
        this.exitDialog.setCancelable(false);
        this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView noImage = (ImageView) this.exitDialog.findViewById(R.id.btn_no);
        noImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before leaving so the dialog window is not left attached to this
                // activity.
                BackActivity.this.exitDialog.dismiss();
                BackActivity.this.goToSplash();
            }
        });
        ImageView yesImage = (ImageView) this.exitDialog.findViewById(R.id.btn_yes);
        yesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish alone would return to any earlier activity in the task; finishAffinity
                // also closes those below it.
                BackActivity.this.setResult(RESULT_CANCELED);
                BackActivity.this.exitDialog.dismiss();
                BackActivity.this.finish();
                BackActivity.this.finishAffinity();
            }
        });
        this.exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        this.showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_back);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Button) this.findViewById(R.id.btn_home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BackActivity.this, Splash2Activity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task first, so
                // Splash2Activity becomes its only activity and back from it cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BackActivity.this.startActivity(intent);
            }
        });
        // These come from the activity layout, not the dialog, so they are separate from the
        // dialog's images that share these ids.
        this.yesButton = (TextView) this.findViewById(R.id.btn_yes);
        this.noButton = (TextView) this.findViewById(R.id.btn_no);
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackActivity.this.openPlayStore();

            }
        });
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit path as the dialog's yes image, but without setting a result.
                BackActivity.this.finish();


                BackActivity.this.finishAffinity();

            }
        });
        // Both grids are switched to expanded mode as soon as the layout is inflated.
        ExpandableGridView grd = (ExpandableGridView) this.findViewById(R.id.gvAppList);
        grd.setExpanded(true);
        ExpandableGridView grd1 = (ExpandableGridView) this.findViewById(R.id.gvAppList1);
        grd1.setExpanded(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
