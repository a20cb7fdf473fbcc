/*
 * Keeps one WebView per fragment instance and passes its events to subclass hooks. onCreateView
 * builds the view with a client that sends link decisions to shouldOverrideUri and finished pages
 * to onUrlLoaded. onViewCreated then calls onWebViewReady, and onDestroy tears the view down.
 * loadUrl works only between creation and destruction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.spotify.android.flags.Flags;

/**
 * A fragment showing a web page in a WebView. Subclasses choose which links they handle
 * themselves (shouldOverrideUri) and hear each loaded page (onUrlLoaded). When the web view is
 * ready, onWebViewReady runs; by default it loads the "url" argument.
 */
public abstract class BaseWebFragment extends Fragment {

    public static final String ARG_URL = "url";

    protected WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The web view outlives the fragment's view. It is made once, and when onCreateView runs
        // again it is first taken out of its old parent, since Android refuses to add a view that
        // already has a parent.
        if (webView == null) {
            webView = new WebView(inflater.getContext());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from loading the link itself; the default
                    // hook returns false, so links load in place.
                    return shouldOverrideUri(Uri.parse(url));
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each finished page reports its URL to the subclass hook.
                    onUrlLoaded(url);
                }
            });
        } else if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so webView is already set when the default hook loads the
        // argument URL, and it runs again on every view re-creation.
        onWebViewReady();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // After destroy the field is cleared, so loadUrl becomes a no-op and a later
            // onCreateView builds a fresh web view.
            webView = null;
        }
        super.onDestroy();
    }

    /** Loads the page, once the web view exists (before that, nothing happens). */
    public void loadUrl(String url) {
        // A null URL, as when there are no arguments or no "url" key, is ignored.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    protected void onWebViewReady() {
        loadUrlFromArguments();
    }

    protected void loadUrlFromArguments() {
        loadUrl(getArguments() == null ? null : getArguments().getString(ARG_URL));
    }

    protected void onUrlLoaded(String url) {
    }

    protected boolean shouldOverrideUri(Uri uri) {
        return false;
    }

    public Fragment asFragment() {
        return this;
    }

    public String getDescription(Context context, Flags flags) {
        return "";
    }

    public LoggingContext2 getLoggingContext() {
        return null;
    }
}
