// Stand-in for the Audience Network ad SDK (an ad service, not served here): an interstitial that
// reports itself loaded at once, so the app's listener runs, and whose show() displays nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /**
     * Never fires onInterstitialDisplayed or onInterstitialDismissed.
     */
    public boolean show() {
        return true;
    }

    public void destroy() {
    }
}
