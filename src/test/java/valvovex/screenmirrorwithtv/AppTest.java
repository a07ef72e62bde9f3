/*
 * Drives the app under Robolectric. Each test launches the home screen through the package's
 * launcher intent, clicks its buttons, and checks the recorded intents, the toasts and the state
 * of the ads. The static helpers change the simulated device: offline clears the active network,
 * which both interstitial stubs read when loading; nothingResolves makes starting an unhandled
 * activity fail; and waitFor advances the main looper so that delayed ad shows run. Going offline
 * before start() makes the loads done at start fail, while going offline afterwards affects only
 * later loads.
 */
package valvovex.screenmirrorwithtv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLinks;
import valvovex.screenmirrorwithtv.Activity.SplashScreenActivity;
import valvovex.screenmirrorwithtv.Activity.WebActivity;
import valvovex.screenmirrorwithtv.Activity.guide;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the app as Android does: through the launcher intent of its package. */
    static SplashScreenActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This fails if the manifest's launcher entry points to any activity other than
        // SplashScreenActivity.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // buttons are shown and the delayed ad show is already posted.
        return Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
    }

    static void offline() {
        // A null active network makes both interstitial stubs treat a load as failed; the
        // com.facebook.ads one also calls onError.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void nothingResolves() {
        // From here on, starting an intent that no activity handles throws
        // ActivityNotFoundException instead of being recorded, which sends the app down its toast
        // paths.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static void waitFor(long millis) {
        // Runs the messages that were posted with delays falling within this span of simulated
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startShowsButtonsAndAdContainer() {
        SplashScreenActivity home = start();
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        for (View view : new View[] {home.widiButton, home.helpButton, home.rateButton, home.moreButton, home.privacyButton, home.nativeAdContainer}) {
            assertTrue(view.isShown());
        }
    }

    @Test
    public void mirroringSwitchesWifiOnOpensDisplaySettingsAndShowsLoadedAd() {
        SplashScreenActivity home = start();
        // Wi-Fi is turned off first, so the later assertion proves that the click turned it back
        // on.
        home.wifiManager.setWifiEnabled(false);
        assertTrue(home.adLoader.isLoaded());
        // Going offline after start keeps the ad that was loaded at start, but the reload that
        // follows its close fails, so isLoaded ending false proves that the ad was shown.
        offline();
        home.widiButton.performClick();
        assertTrue(home.wifiManager.isWifiEnabled());
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(home.adLoader.isLoaded());
    }

    @Test
    public void mirroringFallsBackToCastSettingsThenToast() {
        SplashScreenActivity home = start();
        // With nothing resolvable, both the Wi-Fi display and the cast settings actions fail, and
        // the click ends in the toast.
        nothingResolves();
        home.widiButton.performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
        ComponentName cast = new ComponentName("com.android.settings", "com.android.settings.Cast");
        // Registering an activity for CAST_SETTINGS with CATEGORY_DEFAULT, which implicit intents
        // need in order to resolve, lets the fallback succeed while Wi-Fi display settings still
        // fails.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(cast);
        IntentFilter filter = new IntentFilter("android.settings.CAST_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(cast, filter);
        home.widiButton.performClick();
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void guideOpensUnderLoadedAdAndBackArrowClosesIt() {
        SplashScreenActivity home = start();
        // Offline, so the reload after the ad closes fails and isLoaded shows that the click
        // displayed the ad.
        offline();
        home.helpButton.performClick();
        assertFalse(home.adLoader.isLoaded());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(guide.class.getName(), intent.getComponent().getClassName());
        guide screen = Robolectric.buildActivity(guide.class, intent).setup().get();
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rateOpensStoreInNewClearedTaskOrToasts() {
        SplashScreenActivity home = start();
        home.rateButton.performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, market.getFlags());
        nothingResolves();
        home.rateButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensStorePageOrToasts() {
        SplashScreenActivity home = start();
        home.moreButton.performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(AppLinks.moreAppsUrl, more.getDataString());
        nothingResolves();
        home.moreButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPageLoadsPolicyAndRoutesLinks() {
        SplashScreenActivity home = start();
        home.privacyButton.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(AppLinks.privacyPolicyUrl, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // Ordinary web links stay inside the WebView (false), while mailto links are handed to an
        // ACTION_VIEW intent (true).
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://www.example.com/terms"));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:help@example.com"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        client.onReceivedError(web.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", AppLinks.privacyPolicyUrl);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    // Ads

    @Test
    public void onlineInterstitialIsShownFourSecondsAfterResumeUnlessPaused() {
        // The native ad is added during start. The interstitial loaded at start is still unshown
        // at 3000 ms and used up by 4000 ms, so its show is posted between those times.
        SplashScreenActivity home = start();
        assertEquals(1, home.nativeAdContainer.getChildCount());
        waitFor(3000);
        assertTrue(home.interstitialAd.isAdLoaded());
        waitFor(1000);
        assertFalse(home.interstitialAd.isAdLoaded());

        // Built without an intent. After 4000 ms the guide's first ad has been shown.
        ActivityController<guide> controller = Robolectric.buildActivity(guide.class).setup();
        waitFor(4000);
        assertFalse(controller.get().interstitialAd.isAdLoaded());
        // After this cycle an ad is loaded again, and because the final pause cancels its pending
        // show, it is still loaded 4000 ms later.
        controller.pause().resume().pause();
        waitFor(4000);
        assertTrue(controller.get().interstitialAd.isAdLoaded());
    }

    @Test
    public void offlineNoShowIsScheduledAndNativeAdIsHidden() {
        // Set before start so that the loads done while starting already fail.
        offline();
        SplashScreenActivity home = start();
        assertTrue(home.adsBlocked);
        assertFalse(home.handler.hasCallbacks(home.showAdRunnable));
        assertEquals(View.GONE, home.nativeAdContainer.getVisibility());
        guide screen = Robolectric.buildActivity(guide.class).setup().get();
        assertTrue(screen.adsBlocked);
        assertFalse(screen.handler.hasCallbacks(screen.showAdRunnable));
    }

    @Test
    public void loaderHoldsNewAdAfterShowing() {
        SplashScreenActivity home = start();
        // Showing uses up the ad, and the stub's immediate onAdClosed reloads it through
        // InterstitialLoadListener, so while online it is loaded again.
        SplashScreenActivity.showLoadedAd(home);
        assertTrue(home.adLoader.isLoaded());
    }

    @Test
    public void backKeyShowsLoadedInterstitialAndFinishes() {
        SplashScreenActivity home = start();
        // Back shows the com.facebook.ads interstitial at once, without waiting for the delayed
        // show, and then finishes.
        home.onBackPressed();
        assertFalse(home.interstitialAd.isAdLoaded());
        assertTrue(home.isFinishing());
    }
}
