/*
 * Home screen that sends taps either to the card picker or to the list of saved images, guarding
 * both behind storage permissions and, for saved images, an interstitial ad. A native ad is
 * requested in onCreate and bound into the layout when this activity, as its listener, receives
 * onAdLoaded. A tap is kept in pendingClickView so that onRequestPermissionsResult can replay it
 * once both permissions are granted, and nextIntent carries the destination across the
 * asynchronous interstitial load. Back needs two presses within two seconds, then shows a rating
 * dialog or exits, depending on choices read from SharedPreferences into static fields.
 */
package create.invitationcardmaker.digitalcard.Splashexit10.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import create.invitationcardmaker.digitalcard.GlobalClass;
import create.invitationcardmaker.digitalcard.PrivacyPolicyActivity;
import create.invitationcardmaker.digitalcard.R;
import create.invitationcardmaker.digitalcard.SelectCardActivity;
import create.invitationcardmaker.digitalcard.tattooideas.Tatooidea_List;

import app.constants.AppConstants;
import app.session.AppSession;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Splash2Activity extends AppCompatActivity implements View.OnClickListener, NativeAdListener {
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public MediaView mediaView;
    public NativeAdLayout adContainer;
    public LinearLayout adChoicesContainer;
    public AdOptionsView adOptionsView;
    public RelativeLayout moreLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout privacyLayout;
    public AlertDialog loadingDialog;
    /**
     * Destination held while an interstitial loads; the interstitial listener starts it when the
     * ad is dismissed or fails, so it must be set before loadInterstitialAd runs.
     */
    public Intent nextIntent;
    public ImageView topImage;
    public static final String TAG = Splash2Activity.class.getSimpleName();
    /**
     * Returns a new listener on every call; its callbacks only log media playback events under
     * TAG.
     */
    public static MediaViewListener createMediaListener() {
        return new MediaViewListener() {

            @Override
            public void onVolumeChange(MediaView view, float volume) {
                Log.i(TAG, "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onExitFullscreen(MediaView view) {
                Log.i(TAG, "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onEnterFullscreen(MediaView view) {
                Log.i(TAG, "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onComplete(MediaView view) {
                Log.i(TAG, "MediaViewEvent: Completed");
            }

            @Override
            public void onPause(MediaView view) {
                Log.i(TAG, "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView view) {
                Log.i(TAG, "MediaViewEvent: Play");
            }


            @Override
            public void onFullscreenForeground(MediaView view) {

                Log.i(TAG, "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onFullscreenBackground(MediaView view) {
                Log.i(TAG, "MediaViewEvent: FullscreenBackground");
            }
        };
    }

    public SharedPreferences prefs;
    /**
     * Last view passed to onClick, kept so a permission grant can re-run that same tap.
     */
    public View pendingClickView;
    /**
     * These three are static, so values read in onCreate persist across instances in the same
     * process; each is overwritten only when its key exists in the preferences file.
     */
    public static String laterChoice;
    public static String rateChoice;
    public static String noChoice;

    /**
     * The gallery and create images share this activity as their listener, and onClick tells them
     * apart by id.
     */
    public final void setupClickListeners() {
        ImageView ivgallery = (ImageView) this.findViewById(R.id.ivgallery);
        ivgallery.setOnClickListener(this);
        ImageView ivcreate = (ImageView) this.findViewById(R.id.ivcreate);
        ivcreate.setOnClickListener(this);
    }

    public void openCreatedImages() {
        // Folder named after AppConstants.appName at the root of external storage, created on
        // first use so list() can run on it.
        File createdFile = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.appName);
        if (!createdFile.exists()) {
            createdFile.mkdirs();
        }

        // Only names ending in .jpeg or .jpg count; a folder holding only three .png files yields
        // an empty array and the toast.
        String[] list = createdFile.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".jpeg") || name.endsWith(".jpg");
            }
        });
        // list returns null when the path is not a readable directory, and then nothing happens at
        // all, neither the list screen nor a toast.
        if (list != null) {
            if (list.length >= 1) {
                // The loading dialog stays up until the interstitial closes or fails; those
                // callbacks dismiss it and open the saved-image list.
                nextIntent = new Intent(this, Tatooidea_List.class);
                loadingDialog.show();
                loadInterstitialAd();
            } else {
                Toast.makeText(this.getApplicationContext(), "No any Images created!", Toast.LENGTH_LONG).show();
            }
        }

    }

    public final void openSelectCard() {
        // Opened directly with no ad, unlike the saved-image list.
        nextIntent = new Intent(this, SelectCardActivity.class);
        startActivity(nextIntent);
    }

    /**
     * Returns true only when both storage permissions are already granted; otherwise it asks for
     * the missing ones and returns false, leaving the tap to be resumed in
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermissions() {
        int writeStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (listPermissionsNeeded.isEmpty()) {
            return true;
        } else {
            // Request code 2000 is the one onRequestPermissionsResult matches; only the
            // permissions still missing are requested, so the result arrays may hold one or two
            // entries.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2000);
            return false;
        }
    }

    /**
     * Fills the ad layout from the loaded NativeAd and registers its icon, media view and
     * call-to-action button as the clickable parts.
     */
    public final void bindNativeAd(NativeAd nativeAd, View adView) {
        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        // Take the MediaView from the layout
        mediaView = adView.findViewById(R.id.native_ad_media);
        // mediaView is kept in a field so onDestroy can release it.
        mediaView.setListener(createMediaListener());

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Register the icon, media and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(mediaView); // Adding mediaView as clickable
        clickableViews.add(nativeAdCallToAction);
        // Registration uses the adContainer field rather than the adView parameter; the only
        // caller passes adContainer as both.
        nativeAd.registerViewForInteraction(adContainer, mediaView, nativeAdIcon, clickableViews);

        // Add native ad tags
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }

    /**
     * Builds a dialog from the ratedialog layout with three actions: tvYes records a choice and
     * exits, tvExit only closes the dialog, and tvRateit records the rating choice, opens the
     * store page and exits.
     */
    public void showRateDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ratedialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        TextView tvExit = (TextView) dialogView.findViewById(R.id.tvExit);
        TextView tvRateit = (TextView) dialogView.findViewById(R.id.tvRateit);

        TextView tvYes = (TextView) dialogView.findViewById(R.id.tvYes);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = prefs.edit();
                // In SharedPreferences a null value removes the key, so this clears any saved
                // "true" entry rather than storing a value; commit writes synchronously before the
                // task is finished.
                editor.putString("true", null);
                editor.commit();
                finishAffinity();

            }
        });

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvRateit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = prefs.edit();
                // On the next launch onCreate reads rate and no, and onBackPressed then exits on
                // the second press instead of showing this dialog.
                editor.putString("rate", "rateThisApp");
                editor.putString("no", "noThisApp");
                editor.putString("true", null);
                editor.commit();

                final String appPackageName =  getPackageName();
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                finishAffinity();

            }
        });
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * The same listener serves both buttons, so it must check which button fired; the caller acts
     * only on BUTTON_POSITIVE, and Cancel just closes the dialog.
     */
    public final void showConfirmDialog(String msg, DialogInterface.OnClickListener onClickListener) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", onClickListener);
        builder.setNegativeButton("Cancel", onClickListener);
        builder.create().show();
    }
    /**
     * Loads an interstitial with a fresh listener and shows it as soon as it loads; either
     * dismissal or a load error closes the loading dialog and starts nextIntent, so the user
     * reaches the destination whether or not an ad appears.
     */
    public final void loadInterstitialAd() {
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                loadingDialog.dismiss();
                startActivity(nextIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                loadingDialog.dismiss();
                startActivity(nextIntent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build();
        interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Records the tapped view, then routes by id: ivcreate runs the storage check on every API
     * level before opening saved images, while ivgallery checks only from API 23 (M) up, where
     * runtime permissions exist, and below that opens the card picker at once. When the check
     * returns false, the tap is resumed later by onRequestPermissionsResult.
     */
    @Override
    public void onClick(View view) {
        this.pendingClickView = view;
        int id = view.getId();
        if (id != R.id.ivcreate) {
            if (id == R.id.ivgallery) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (this.checkStoragePermissions()) {
                        this.openSelectCard();
                    }
                } else {
                    this.openSelectCard();
                }
            }
        } else if (this.checkStoragePermissions()) {
            this.openCreatedImages();
        }

    }

    /**
     * Native ad load failures are only logged; the top image stays visible and the ad container
     * keeps its layout visibility.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d(TAG, "Ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Only media for this activity's own native ad is of interest.
        if (nativeAd != ad) {
            return;
        }

        Log.d(TAG, "onMediaDownloaded");
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // These run before the identity checks below, so the top image is hidden even when the
        // loaded ad is not this activity's.
        topImage.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        // Clears any earlier registration before binding, so repeated loads don't leave old views
        // registered.
        nativeAd.unregisterView();

        if (adChoicesContainer!=null )
        {
            // The ad choices view is placed at index 0 after the container is cleared, so the
            // container always holds exactly one.
            adOptionsView = new AdOptionsView(Splash2Activity.this, nativeAd, adContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }
        bindNativeAd(nativeAd, adContainer);

        // Set up the touch listener for the native ad
        nativeAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Get the clicked view
                    int clickedViewId = v.getId();
                    if (clickedViewId == R.id.native_ad_call_to_action) {
                        Log.d(TAG, "Call to action button clicked");
                    } else if (clickedViewId == R.id.native_ad_media) {
                        Log.d(TAG, "Main image clicked");
                    } else {
                        Log.d(TAG, "Other ad component clicked");
                    }
                }
                // Returning false leaves the event unconsumed, so the ad SDK still handles the
                // click; this listener only logs which part was pressed.
                return false;
            }
        });

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    /**
     * Set by the first back press and reset by a delayed task 2000 ms later; a second press while
     * it is true acts.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            // && binds tighter than ||, so the dialog shows when no choice is saved at all or when
            // laterChoice is laterThisApp. Example: on a fresh install all three are null, the
            // first clause is true and the dialog shows; after tvRateit stored rate=rateThisApp
            // and no=noThisApp, the first clause fails, the else branch matches and the task ends.
            if (!"rateThisApp".equals(rateChoice) && !"laterThisApp".equals(laterChoice) && !"noThisApp".equals(noChoice) || "laterThisApp".equals(laterChoice) ) {
                showRateDialog();

            }
            else if ("noThisApp".equals(noChoice) || "rateThisApp".equals(rateChoice) ) {
                finishAffinity();
            }
            // Returning without resetting the flag means further presses inside the window repeat
            // this check.
            return;
        }

        backPressedOnce = true;
        Toast.makeText(getApplicationContext(), "Please click Again", Toast.LENGTH_SHORT).show();

        // Each first press schedules its own reset on the main thread's handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = this.getWindowManager().getDefaultDisplay();
        // The display's pixel width goes into AppConstants.imageLimit and its height into
        // AppConstants.imageCount.
        AppConstants.imageLimit = display.getWidth();
        AppConstants.imageCount = display.getHeight();
        // Both singletons are obtained here, and the returned instances are discarded.
        AppSession.getInstance(this);
        this.setupClickListeners();
        GlobalClass.getInstance();
        this.moreLayout = (RelativeLayout) this.findViewById(R.id.ivmore);
        this.shareLayout = (LinearLayout) this.findViewById(R.id.ivshareapp);
        this.rateLayout = (LinearLayout) this.findViewById(R.id.ivrateapp);
        this.privacyLayout = (LinearLayout) this.findViewById(R.id.ivprivacy);
        topImage = (ImageView) this.findViewById(R.id.ivTop);

        adChoicesContainer = findViewById(R.id.ad_choices_container);
        adContainer = findViewById(R.id.native_ad_containera);

        // The load starts at once with this activity as the listener, so binding happens in
        // onAdLoaded; the interstitial below is only created here and is loaded later, once per
        // tap.
        nativeAd = new NativeAd(this, getString(R.string.facebook_native_id));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        // The spots dialog is built once and reused for every interstitial wait.
        loadingDialog = new SpotsDialog.Builder().setContext(this).setTheme(R.style.Custom).build();

        // Private preferences file also written by showRateDialog; the three keys below are copied
        // into the static choice fields.
        this.prefs = this.getSharedPreferences("invitecardPref", MODE_PRIVATE);
        if (this.prefs.contains("rate")) {
            rateChoice = this.prefs.getString("rate", null);
            Log.d("check sharedPref1", String.valueOf(rateChoice));
        }

        if (this.prefs.contains("true")) {
            laterChoice = this.prefs.getString("true", null);
            Log.d("check sharedPref2", String.valueOf(laterChoice));
        }

        if (this.prefs.contains("no")) {
            noChoice = this.prefs.getString("no", null);
            Log.d("check sharedPref2", String.valueOf(noChoice));
        }

        this.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on the developer's web store page; NO_HISTORY keeps it off the back
                // stack once left, and NEW_DOCUMENT with MULTIPLE_TASK open it in its own task.
                // The catch retries the same link without these flags.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                }

            }
        });
        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The share text embeds a store link built from this app's package name; the
                    // chooser lets the user pick the target app, and any failure is only printed.
                    String shareText = "Hey guys, look at this awesome app --> https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    Intent chooser = Intent.createChooser(sendIntent, "Share");
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Splash2Activity.this.startActivity(chooser);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        this.rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = Splash2Activity.this.getApplicationContext().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }

            }
        });
        this.privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Splash2Activity.this, PrivacyPolicyActivity.class);
                Splash2Activity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Ad objects are destroyed before super.onDestroy to release their resources, and the
        // interstitial field is nulled.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if(mediaView!= null)
        {
            mediaView.destroy();
        }
        if (nativeAd != null)
        {
            nativeAd.unregisterView();
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code used by checkStoragePermissions is handled.
        if (requestCode == 2000) {
            HashMap<String, Integer> results = new HashMap<>();
            // Pre-filled as granted because only missing permissions were requested; entries from
            // the result then overwrite them. Example: if only READ was requested and denied, the
            // map holds WRITE granted and READ denied, so the denied branch runs.
            results.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            results.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty grantResults, as when the request is interrupted, skips all handling, and
            // the tap is dropped.
            if (grantResults.length > 0) {
                for (int index = 0; index < permissions.length; ++index) {
                    results.put(permissions[index], grantResults[index]);
                }

                if (results.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || results.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When the system will still show its prompt, a dialog explains why and OK
                    // re-requests through checkStoragePermissions; after a permanent denial only a
                    // toast points to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        this.showConfirmDialog("Permission required for this app", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    Splash2Activity.this.checkStoragePermissions();
                                }

                            }
                        });
                    } else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    }
                } else if (this.pendingClickView != null) {
                    // Both granted: carry on with the tap that asked for them.
                    this.onClick(this.pendingClickView);
                }
            }
        }

    }



}
