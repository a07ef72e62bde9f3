// Stand-in for Facebook's ad SDK; it asks no server. Its ad is a placeholder view with the
// word Ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NativeAd {

    private final Context context;
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TextView adView = new TextView(context);
        adView.setText("Ad");
        adView.setTextSize(24);
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.rgb(0xF9, 0xA8, 0x25));
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight(80);
        // Called synchronously with a view; the SDK later passes the Ad itself.
        listener.onAdLoaded(adView);
    }

}
