/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
