/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only what the
 * app calls. No network and no ids checked; loads report an ad with no content.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports an ad's callbacks on the main looper, as the real service does, until destroyed. */
abstract class StandInAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    void report(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
