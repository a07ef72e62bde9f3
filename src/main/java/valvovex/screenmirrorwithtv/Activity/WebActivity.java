/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. Web links stay inside the
 * view, while other URL schemes are handed to the system as ACTION_VIEW intents. Load errors
 * appear as a toast with the error description.
 */
package valvovex.screenmirrorwithtv.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import valvovex.screenmirrorwithtv.R;

import unnamed.AppLinks;
import unnamed.BaseActivity;

public class WebActivity extends BaseActivity {
    public WebView webView;
    /**
     * Back always closes this screen instead of moving back through the WebView's history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView=findViewById(R.id.wvPrivacyPolicy);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself; a mailto:
                // link, for example, falls through to the intent below.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // Returning true stops the WebView from loading the URL, even when no app could
                // handle it and the exception was swallowed.
                return true;
            }
        });

        webView.loadUrl(AppLinks.privacyPolicyUrl);
    }
}
