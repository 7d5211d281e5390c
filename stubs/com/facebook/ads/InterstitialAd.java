/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad: loads at once; show() reports it displayed, then dismissed. */
public class InterstitialAd extends StandInAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Always reports success; the real SDK can call onError instead.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        report(() -> listener.onAdLoaded(this));
    }

    /**
     * Dismisses at once, with no user action and no logged impression, unlike the real SDK.
     */
    public void show() {
        report(() -> listener.onInterstitialDisplayed(this));
        report(() -> listener.onInterstitialDismissed(this));
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
