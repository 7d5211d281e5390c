/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

public interface MediaViewListener {
    void onVolumeChange(MediaView view, float volume);

    void onExitFullscreen(MediaView view);

    void onEnterFullscreen(MediaView view);

    void onComplete(MediaView view);

    void onPause(MediaView view);

    void onPlay(MediaView view);

    void onFullscreenForeground(MediaView view);

    void onFullscreenBackground(MediaView view);
}
