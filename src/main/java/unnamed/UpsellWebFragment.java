/*
 * Retained web fragment that holds a URL until its web view is ready. An optional UrlInterceptor
 * can claim URIs and sees each loaded URL. setUrl and onWebViewReady may come in either order, and
 * whichever runs second performs the load.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.spotify.android.flags.NoFlags;

public final class UpsellWebFragment extends BaseWebFragment {
    public static UpsellWebFragment create() {
        UpsellWebFragment fragment = new UpsellWebFragment();
        FragmentFlags.attach(fragment, new NoFlags("NoFlags, external web view"));
        return fragment;
    }

    public UrlInterceptor listener;
    private String pendingUrl;
    private boolean ready;

    @Override
    protected final void onWebViewReady() {
        this.ready = true;
        if (!TextUtils.isEmpty(this.pendingUrl)) {
            loadUrl(this.pendingUrl);
        }
    }

    @Override
    protected final void onUrlLoaded(String url) {
        if (this.listener != null) {
            this.listener.handle(Uri.parse(url));
        }
    }

    @Override
    protected final boolean shouldOverrideUri(Uri uri) {
        // Without a listener no URI is overridden.
        return this.listener != null && this.listener.shouldHandle(uri);
    }

    public final void setUrl(String url) {
        this.pendingUrl = url;
        if (this.ready) {
            loadUrl(this.pendingUrl);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps pendingUrl, ready and listener across configuration
        // changes.
        setRetainInstance(true);
    }
}
