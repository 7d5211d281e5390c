/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

/** Callbacks common to every ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
