// Stand-in for Google's ad SDK ad request; it asks no server.
package com.google.android.gms.ads;

public final class AdRequest {

    /**
     * Carries no settings, unlike the SDK's.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }

    }

}
