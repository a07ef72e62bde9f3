/*
 * A com.facebook.ads listener for the guide screen. It overrides only onError, which sets the
 * guide's public adsBlocked field; the offline test expects that field to be true.
 */
package unnamed;

import com.facebook.ads.AdListener;

import valvovex.screenmirrorwithtv.Activity.guide;

/**
 * When the guide's interstitial fails to load, adsBlocked stops its delayed show.
 */
public final class GuideAdListener implements AdListener {

    public final guide activity;

    public GuideAdListener(guide activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.adsBlocked = true;
    }

}
