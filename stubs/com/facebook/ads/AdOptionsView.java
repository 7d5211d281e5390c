/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad-choices strip of a native ad; the stand-in's holds nothing. */
public class AdOptionsView extends LinearLayout {
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        this(context, ad, adLayout, Orientation.HORIZONTAL, 23);
    }

    /**
     * Ignores the ad, layout and icon size; the real SDK's view shows the ad-choices icon.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout, Orientation orientation, int iconSizeDp) {
        super(context);
        setOrientation(orientation == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
    }
}
