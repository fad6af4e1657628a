/*
 * Reacts to interstitial ad callbacks for the main screen. Only the load event does anything.
 * Display, dismissal, errors, clicks and impressions are ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jalbedex.offlinemehndidesigns.MainActivity;

public class MainInterstitialAdListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity _activity){
        activity = _activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad as soon as it has loaded, fetching it through the activity's static
        // accessor. A failed load calls only the empty onError, so nothing is shown.
        MainActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
