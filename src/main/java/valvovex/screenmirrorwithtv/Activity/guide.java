/*
 * Guide screen with a back button, using the same Facebook ad timing as the home screen. Every
 * onResume replaces the interstitial and schedules a show 4000 ms later, and onPause cancels that
 * pending show. GuideAdListener receives this screen's ad events.
 */
package valvovex.screenmirrorwithtv.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import valvovex.screenmirrorwithtv.R;

import com.facebook.ads.InterstitialAd;

import unnamed.BaseActivity;
import unnamed.GuideAdListener;

public class guide extends BaseActivity {

    public ImageView backButton;
    // --- Facebook ---
    public boolean adsBlocked=false;
    public InterstitialAd interstitialAd;
    public Handler handler = new Handler();
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            showInterstitial(guide.this);
        }
    };

    /**
     * Shows the interstitial only once it has loaded; any exception from the ad SDK is swallowed.
     */
    public static void showInterstitial(guide activity) {
        try{
            if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            }
        }catch (Exception ignored){

        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The back button goes through the normal back path, so it behaves the same as
                // pressing the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Release the last resume's ad before a new one takes its place.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Create the interstitial unit with a placement ID.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        // Set the adListener

        interstitialAd.setAdListener(new GuideAdListener(this));

        // Load a new interstitial.
        interstitialAd.loadAd();

        // When ads are blocked, a show posted earlier and still pending is removed rather than a
        // new one being posted.
        if (!adsBlocked) {

            handler.postDelayed(showAdRunnable, 4000);

        }
        else {
            handler.removeCallbacks(showAdRunnable);

        }
    }

    @Override
    public void onPause() {
        // Cancelling here means a show never runs while this screen is paused; returning to the
        // screen schedules a new one from onResume.
        super.onPause();

// Remove pending callbacks to avoid memory leaks
        handler.removeCallbacks(showAdRunnable);

    }
}
