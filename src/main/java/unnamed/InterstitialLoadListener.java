/*
 * Listens to the home screen's com.google.android.gms interstitial, adLoader. Each close calls
 * loadAd with a freshly built AdRequest. If the device is offline at that moment, the reload fails
 * and adLoader stays unloaded.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import valvovex.screenmirrorwithtv.Activity.SplashScreenActivity;

/**
 * Once the shown ad is closed, the next one is loaded for the next mirroring or guide click.
 */
public final class InterstitialLoadListener extends AdListener {

    public final SplashScreenActivity activity;

    public InterstitialLoadListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.adLoader.loadAd(new AdRequest.Builder().build());
    }

}
