// Stand-in for an ad SDK's listener; it asks no server. It holds the callbacks that the ad
// stand-ins make.
package unnamed;

import android.view.View;

public interface AdListener {

    /** An interstitial could not be loaded. */
    default void onError() {
    }

    /** A native ad has loaded; adView shows it. */
    default void onAdLoaded(View adView) {
    }

    /** A shown interstitial was closed. */
    default void onAdClosed() {
    }

}
