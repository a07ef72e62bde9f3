// Stand-in for Google's ad SDK listener; it asks no server.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener has more callbacks.
 */
public abstract class AdListener {

    /** A shown interstitial was closed. */
    public void onAdClosed() {
    }

}
