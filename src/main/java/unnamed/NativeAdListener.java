/*
 * A com.facebook.ads native listener: onAdLoaded adds the given view to nativeAdContainer, so each
 * load adds one child; the start test expects exactly one.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.AdListener;

import valvovex.screenmirrorwithtv.Activity.SplashScreenActivity;

/**
 * Puts the loaded native ad into the home screen's container.
 */
public final class NativeAdListener implements AdListener {

    public final SplashScreenActivity activity;

    public NativeAdListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(View adView) {
        this.activity.nativeAdContainer.addView(adView);
    }

}
