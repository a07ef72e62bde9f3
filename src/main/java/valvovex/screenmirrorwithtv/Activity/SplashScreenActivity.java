/*
 * Connects the home screen's buttons to system settings screens, store pages and in-app screens,
 * and runs two interstitial ad networks side by side. The Google interstitial (adLoader) loads
 * once in onCreate and is offered after the display picker or guide opens. The Facebook
 * interstitial is rebuilt on every onResume and shown by a delayed runnable that onPause cancels.
 * A native ad is requested only when a network is active.
 */
package valvovex.screenmirrorwithtv.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import valvovex.screenmirrorwithtv.R;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import unnamed.AppLinks;
import unnamed.InterstitialAdListener;
import unnamed.InterstitialLoadListener;
import unnamed.NativeAdListener;

/**
 * Home screen. It opens the wireless display picker, the guide, the store pages, the more-apps
 * page and the privacy page, and tries to show an interstitial 4 seconds after each resume.
 */
public class SplashScreenActivity extends Activity{

    public ImageView widiButton,helpButton,moreButton,rateButton,privacyButton;
    public WifiManager wifiManager;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;
    // --- Facebook ---
    public boolean adsBlocked=false;
    /**
     * Facebook interstitial, replaced on each onResume; it is null before the first resume, which
     * is why every show path checks it first.
     */
    public InterstitialAd interstitialAd;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, which
     * is the main thread, so the delayed show runs on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * A single shared instance is needed so that removeCallbacks in onResume and onPause cancels
     * exactly the post made by postDelayed.
     */
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            showInterstitial(SplashScreenActivity.this);
        }
    };

    /**
     * Shows the Facebook interstitial only when it exists and has finished loading; any exception
     * from the ad SDK is swallowed, so a failed show never crashes the caller.
     */
    public static void showInterstitial(SplashScreenActivity activity) {
        try{
            if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            }
        }catch(Exception ignored){

        }

    }

    /**
     * Same guard as showInterstitial, but for the Google interstitial loaded in onCreate; the help
     * button calls it right after starting the guide.
     */
    public static void showLoadedAd(SplashScreenActivity activity){
        try{
            if (activity.adLoader!= null && activity.adLoader.isLoaded()){
                activity.adLoader.show();
            }
        }catch(Exception ignored){

        }
    }
    /**
     * Google interstitial created and loaded once in onCreate, with InterstitialLoadListener
     * receiving its load events.
     */
    public com.google.android.gms.ads.InterstitialAd adLoader;

    // --- [END] INTERSTITIAL ---


    public static void openMoreApps(SplashScreenActivity activity){
        // Opens the more-apps address with whatever app handles ACTION_VIEW; if none exists, a
        // toast appears instead of a crash.
        Uri uri = Uri.parse(AppLinks.moreAppsUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(it);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Tries three screens in order: the wireless display settings action, then a launch intent
     * looked up by package name, then cast settings. Each failure falls through to the next, and
     * the toast appears only when all three fail. Whichever branch runs, a loaded Google
     * interstitial is shown afterwards.
     */
    public void openWifiDisplay()
    {
        try {
            startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try{
                startActivity(getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            }catch(Exception e3) {
                try{
                    startActivity(new Intent("android.settings.CAST_SETTINGS"));
                }catch (Exception e2)
                {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_SHORT).show();
                }
            }

        }
        try{
            if (adLoader!=null && adLoader.isLoaded()){
                adLoader.show();
            }
        }catch(Exception ignored){

        }

    }
    /**
     * The default back handling runs first, then a loaded Facebook interstitial is shown, and
     * finish is called last.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try{
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }catch(Exception ignored){

        }
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Create the interstitial with unit id from strings.xml
        adLoader = new com.google.android.gms.ads.InterstitialAd(this);
        // The unit id has to be set before loadAd is called below.
        adLoader.setAdUnitId(getString(R.string.interstitial_full_screen));
        adLoader.setAdListener(new InterstitialLoadListener(this));

        // Start loading
        adLoader.loadAd(new AdRequest.Builder().build());

        // [START] Initialize native ad
        nativeAdContainer=findViewById(R.id.native_ad_container);
        // With no active network, or one that is neither connected nor connecting, the native ad
        // container is hidden and no native ad request is made.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected){
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            nativeAd.setAdListener(new NativeAdListener(this));
            nativeAd.loadAd();
        }
        else{
            nativeAdContainer.setVisibility(View.GONE);
        }
        // [END] Native ad
        PreferenceManager.getDefaultSharedPreferences(this);

        // The WifiManager is taken from the application context, so the service is not tied to
        // this activity's lifetime.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        widiButton=findViewById(R.id.widiBtn);
        widiButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When Wi-Fi is off, it is switched on first; both branches then open the display
                // picker.
                if (wifiManager.isWifiEnabled()) {
                    openWifiDisplay();
                } else {
                    wifiManager.setWifiEnabled(true);
                    openWifiDisplay();
                }
            }
        });
        helpButton = findViewById(R.id.helpBtn);

        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(SplashScreenActivity.this, guide.class));
                showLoadedAd(SplashScreenActivity.this);
            }
        });

        rateButton=findViewById(R.id.rateBtn);
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.castviewer&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK together with CLEAR_TASK starts the store page in a task of its own,
                // clearing any activities already in the task that hosts it.
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SplashScreenActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        moreButton=findViewById(R.id.moreBtn);
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            openMoreApps(SplashScreenActivity.this);
            }
        });
        privacyButton = findViewById(R.id.privacyBtn);

        privacyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The privacy button opens WebActivity, which loads the privacy policy page.
                startActivity(new Intent(SplashScreenActivity.this, WebActivity.class));
            }
        });

    }

    @Override
    public void onResume() {
        // Each resume destroys the previous Facebook interstitial, builds a new one, starts
        // loading it and schedules showAdRunnable 4000 ms later. If the ad has not loaded by then,
        // showInterstitial does nothing and no retry is scheduled until the next resume.
        super.onResume();
        // Release the last resume's ad before a new one takes its place.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Create the interstitial unit with a placement ID.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        // Set the adListener

        interstitialAd.setAdListener(new InterstitialAdListener(this));

        // Load a new interstitial.
        interstitialAd.loadAd();

        // When adsBlocked is set, any show still pending is cancelled instead of a new one being
        // posted.
        if (!adsBlocked) {

            handler.postDelayed(showAdRunnable, 4000);

        }
        else {
            handler.removeCallbacks(showAdRunnable);

        }
    }

    @Override
    public void onPause() {
        // For example, leaving within the 4000 ms window cancels the pending show, so it does not
        // run while this screen is paused; the next onResume schedules a fresh one.
        super.onPause();

// Remove pending callbacks to avoid memory leaks
        handler.removeCallbacks(showAdRunnable);

    }

}
