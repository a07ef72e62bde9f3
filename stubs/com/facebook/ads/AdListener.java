// Stand-in for Facebook's ad SDK listener; it asks no server. It holds the callbacks that its
// stand-ins make.
package com.facebook.ads;

import android.view.View;

/**
 * The SDK's callbacks receive the Ad.
 */
public interface AdListener {

    /** An interstitial could not be loaded. */
    default void onError() {
    }

    /** A native ad has loaded; adView shows it. */
    default void onAdLoaded(View adView) {
    }

}
