// Stand-in for Facebook's ad SDK; it asks no server and puts nothing on screen. An ad is loaded
// when the device has a connected network; without one the listener hears of the failure.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private boolean loaded;

    /**
     * placementId is ignored, unlike in the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        loaded = network != null && network.isConnected();
        // Reported before loadAd returns; the SDK answers load requests asynchronously.
        if (!loaded) {
            listener.onError();
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Uses up the loaded ad. */
    public void show() {
        loaded = false;
    }

    /** Releases the ad; it can't be shown after this. */
    public void destroy() {
        loaded = false;
    }

}
