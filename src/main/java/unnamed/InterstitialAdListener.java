/*
 * A com.facebook.ads listener for the home screen. It overrides only onError, which sets
 * adsBlocked; the offline test checks that flag and also that no showAdRunnable is pending.
 */
package unnamed;

import com.facebook.ads.AdListener;

import valvovex.screenmirrorwithtv.Activity.SplashScreenActivity;

/**
 * When the home screen's interstitial fails to load, adsBlocked stops its delayed show.
 */
public final class InterstitialAdListener implements AdListener {

    public final SplashScreenActivity activity;

    public InterstitialAdListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.adsBlocked = true;
    }

}
