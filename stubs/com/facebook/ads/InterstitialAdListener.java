/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
