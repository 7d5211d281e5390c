/*
 * Shows the folder's files in a pager opened at the index passed as "pos", and offers delete and
 * share actions and a native banner ad. The index of the page in view is kept in the static
 * currentPosition. setupPager sets it, page selection updates it, and delete and every share
 * action read it against a fresh folder listing rather than the pager's list. The ad flow runs in
 * order: onCreate inflates the ad layout and calls loadBannerAd, and onAdLoaded adds the view,
 * fills it and shows the card. onDestroy releases the ad.
 */
package create.invitationcardmaker.digitalcard.tattooideas;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import create.invitationcardmaker.digitalcard.R;
import create.invitationcardmaker.digitalcard.Splashexit10.Activity.Splash2Activity;

import app.constants.AppConstants;
import app.gallery.CroppedPhoto;
import app.gallery.ViewPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Tattooidea_Detail extends AppCompatActivity implements NativeAdListener {

    /**
     * Static, so it is shared by all instances and keeps its last value after this screen closes;
     * delete and share index the freshly reloaded folder list with it.
     */
    public static int currentPosition = 0;
    public ArrayList<CroppedPhoto> imageFiles;
    public LinearLayout adView;
    public NativeAdLayout bannerAdContainer;
    public RelativeLayout adChoicesContainer;
    public NativeBannerAd nativeBannerAd;
    /**
     * Set the first time onAdLoaded adds adView to the container, so a later load does not add the
     * same view twice.
     */
    public boolean adRegistered;
    public CardView adCard;
    public RelativeLayout bannerLayout;
    public ImageView backButton, deleteButton, mImageInsta, mImageWhats, mImageFB, mImageTwi, mShareImageV;
    public TextView mHomeImage;
    /**
     * Index taken from the "pos" extra; 0 when the extra is missing.
     */
    public int position;

    public Viewpagernoswipe pager;

    public static int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Returns the value it was given, after storing it in the shared field.
     */
    public static int setCurrentPosition(int currentPosition) {
        Tattooidea_Detail.currentPosition = currentPosition;
        return currentPosition;
    }

    /**
     * Same folder and order as Tatooidea_List.loadImages, so the "pos" index from the list screen
     * points at the same file. Returns an empty list when the folder does not exist or cannot be listed.
     */
    public static ArrayList<CroppedPhoto> loadImageFiles() {
        ArrayList<CroppedPhoto> listAllImages = new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.appName);
        Log.e("getdestinn", file.getAbsolutePath() + "");
        CroppedPhoto ph;
        if (file.exists()) {
            File[] listFile = file.listFiles();
            for (int i = 0; listFile != null && i < listFile.length; i++) {
                Uri uri = Uri.fromFile(listFile[i]);
                ph = new CroppedPhoto();
                ph.setUri(uri);
                listAllImages.add(ph);
            }
        }
        return listAllImages;
    }

    public void loadBannerAd() {
        this.nativeBannerAd = new NativeBannerAd(getApplicationContext(), getString(R.string.fb_nativebanner_id));
        // bannerLayout must already be found by onCreate before this runs.
        this.bannerLayout.setBackgroundResource(R.drawable.ad_bg);
        this.nativeBannerAd.loadAd(this.nativeBannerAd.buildLoadAdConfig().withAdListener(this).build());
    }

    /**
     * Show a Dialog for delete image
     */
    public void showDeleteDialog() {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.deletedialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        TextView mYes = dialogView.findViewById(R.id.Txt_Yes);
        TextView mNo = dialogView.findViewById(R.id.Txt_No);

        mYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes a fresh listing with the shared index. If files changed since the pager
                // was built, this may be a different file, and an index past the end throws
                // IndexOutOfBoundsException.
                Uri selectedUri = loadImageFiles().get(getCurrentPosition()).getUri();
                File file = new File(selectedUri.getPath());
                if (file.delete()) {
                    Toast.makeText(getApplicationContext(), "Delete Successfully.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    // Closing this screen returns to the grid, whose onResume reloads the folder
                    // without the deleted file. On failure the dialog stays open so the user can
                    // retry or cancel.
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Could not delete.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A transparent window background leaves only the inflated layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Only the call-to-action button is registered as clickable. It is made INVISIBLE, not GONE,
     * so the button keeps its space when the ad has none.
     */
    public final void populateAdView(NativeBannerAd ad, View bannerView) {
        TextView nativeAdTitle = (TextView) bannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) bannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) bannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIconView = (MediaView) bannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) bannerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // The container is registered as the ad view and the icon as its media view, while the
        // click list holds only the call-to-action button.
        ad.registerViewForInteraction(this.bannerAdContainer, nativeIconView, clickableViews);
        sponsoredLabel.setText(R.string.sponsored);
    }

    public final void setupPager() {
        this.pager = (Viewpagernoswipe) findViewById(R.id.container);
        this.pager.setAdapter(new ViewPagerAdapter(this, this.imageFiles));
        // The listener is attached below, after setCurrentItem, so the initial jump never reaches
        // onPageSelected; the shared index is set directly here instead.
        currentPosition = this.position;
        this.pager.setCurrentItem(this.position);
        // Drops listeners from any earlier call so only one listener writes the shared index.
        this.pager.clearOnPageChangeListeners();

        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: dragging from page 0 toward page 1 with positionOffset 0.6 animates
                // back to page 0, while an offset of 0.4 is left alone.
                if (position == 0 && positionOffset > 0.5f) {
                    Tattooidea_Detail.this.pager.setCurrentItem(0, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                Tattooidea_Detail.setCurrentPosition(position);
            }
        });
    }

    public void shareToApp(String appName) {
        PackageManager pm = getPackageManager();

        try {
            // The file is looked up before the package check. With an empty folder this throws
            // first, and the user sees "Could not share." even if the app is missing.
            Uri selectedUri = loadImageFiles().get(currentPosition).getUri();
            // Throws NameNotFoundException when the package is not installed, which the catch
            // turns into "App not Installed."; any other exception gives "Could not share."
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // Restricting the intent to one package makes the chooser offer only that app.
            shareIntent.setPackage(appName);
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, selectedUri);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        } catch (Exception e) {
            Log.e("Error on sharing", e + " ");
            Toast.makeText(this, e instanceof PackageManager.NameNotFoundException ? "App not Installed." : "Could not share.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks for any other ad object, and any that arrive after
        // onDestroy has nulled the field.
        if (this.nativeBannerAd != null && this.nativeBannerAd == ad) {
            this.adCard.setVisibility(View.VISIBLE);
            if (!this.adRegistered) {
                this.adRegistered = true;
                this.bannerAdContainer.addView(this.adView);
            }
            // Clears the previous registration so populateAdView can register the views again on a
            // repeat load.
            this.nativeBannerAd.unregisterView();
            AdOptionsView adChoicesView = new AdOptionsView(getApplicationContext(), this.nativeBannerAd, this.bannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
            // Emptying the container first keeps repeat loads from stacking several options views.
            this.adChoicesContainer.removeAllViews();
            this.adChoicesContainer.addView(adChoicesView);
            populateAdView(this.nativeBannerAd, this.adView);
            this.nativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning false lets the touch continue to the normal click handling.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        int id = view.getId();
                        Log.d("TipsTricks", id == R.id.native_ad_call_to_action ? "Call to action button clicked" : id == R.id.native_icon_view ? "Main image clicked" : "Other ad component clicked");
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tattooidea_detail);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        Intent intent = getIntent();
        this.position = intent.getIntExtra("pos", 0);


        // Loaded once per activity for the pager; delete and share reload the folder themselves
        // instead of using this list.
        this.imageFiles = loadImageFiles();
        this.backButton = (ImageView) findViewById(R.id.btn_back);

        this.deleteButton = (ImageView) findViewById(R.id.btndelete);
        this.bannerLayout = (RelativeLayout) findViewById(R.id.relBanner);

        this.mImageFB = (ImageView) findViewById(R.id.mfb);
        this.mImageInsta = (ImageView) findViewById(R.id.minsta);

        this.mImageTwi = (ImageView) findViewById(R.id.mtwit);
        this.mImageWhats = (ImageView) findViewById(R.id.mwhats);

        this.mShareImageV = (ImageView) findViewById(R.id.activity_save_share_content_imageV);
        this.mHomeImage = (TextView) findViewById(R.id.activity_save_home_img);

        // Runs after position and imageFiles are set, because setupPager reads both.
        setupPager();

        this.bannerAdContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        this.adCard = (CardView) findViewById(R.id.scrlad);

        // Inflated without attaching; it is added to the container only in onAdLoaded, once an ad
        // has arrived.
        this.adView = (LinearLayout) getLayoutInflater().inflate(R.layout.s_ad_unit_fb_banner_native, this.bannerAdContainer, false);

        // Found before loadBannerAd so the fields onAdLoaded uses are all set when the callback
        // arrives.
        this.adChoicesContainer = (RelativeLayout) this.adView.findViewById(R.id.ad_choices_container);
        loadBannerAd();


        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tattooidea_Detail.this.onBackPressed();
            }
        });

        this.mHomeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Splash2Activity.class));
                // Finishing removes this screen, so going back from the started screen does not
                // return here.
                finish();
            }
        });

        this.mImageTwi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToApp("com.twitter.android");
            }
        });

        this.mImageFB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tattooidea_Detail.this.shareToApp("com.facebook.katana");
            }
        });

        this.mImageInsta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tattooidea_Detail.this.shareToApp("com.instagram.android");
            }
        });

        this.mImageWhats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tattooidea_Detail.this.shareToApp("com.whatsapp");
            }
        });

        this.mShareImageV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = loadImageFiles().get(Tattooidea_Detail.getCurrentPosition()).getUri();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                // The new-task flag is added alongside the read grant; the chooser is still
                // started from this activity.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));

            }
        });

        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

    }


    @Override
    public void onDestroy() {
        // Unregisters and destroys the ad so it no longer refers to the views or this activity.
        // Nulling the field makes the identity check in onAdLoaded skip any late callback.
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.unregisterView();
            this.nativeBannerAd.destroy();
            this.nativeBannerAd = null;
        }
        super.onDestroy();
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("TipsTricks", "onLoggingImpression");
    }

    public void onMediaDownloaded(Ad ad) {
        Log.d("TipsTricks", "onMediaDownloaded");
    }
}
