package unnamed;

import valvovex.screenmirrorwithtv.Activity.SplashScreenActivity;

/**
 * Once the shown ad is closed, the next one is loaded for the next mirroring or guide click.
 */
public final class InterstitialLoadListener implements AdListener {

    public final SplashScreenActivity activity;

    public InterstitialLoadListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }

}
