/*
 * Slate card fragment that renders a creative's HTML in a WebView and lets the page's script drive
 * the card through a JavaScript bridge. onStart reads the creative from the injected presenter,
 * tracks an impression only on a fresh start, loads the HTML, chooses between heading and header
 * image, and sets the close title. setCloseEnabled(true) runs once the page finishes loading.
 * Swipes go to a parent SwipeListener when there is one. Otherwise a swipe or a close-button
 * dismissal notifies the presenter and finishes the activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.AccessibilityDelegate;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.spotify.base.java.logging.Logger;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.slate.container.view.card.CardInteractionHandler.SwipeDirection;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.util.FrameLayoutTouchIntercepted;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

public class WebViewCardFragment extends SlateCardFragment implements SwipeListener, WebCardView, BackPressHandler, LoggingContextProvider {
    Reason reason;
    private Bundle savedState;
    /**
     * Injected. Its upsellView is the object that every callback here and the bridge talk to.
     */
    UpsellPair presenter;
    private SwipeListener parentListener;
    /**
     * Package-visible so that the bridge can store parsed creative descriptors on it.
     */
    FrameLayoutTouchIntercepted rootView;
    private WebView webView;
    private final ViewUriLogger viewUriLogger = new ViewUriLogger();

    /**
     * Each call wraps the same ViewUriLogger, which was given the page identifier and view URI in
     * onCreate.
     */
    @Override
    public final PageLoggingContext getLoggingContext() {
        return PageLoggingContext.of(this.viewUriLogger);
    }

    /**
     * Taps do nothing here. Clicks on the content area are handled by the listener installed in
     * onStart.
     */
    @Override
    public final void onTap() {
    }

    @Override
    public final void onSwipeStart() {
        if (this.parentListener != null) {
            this.parentListener.onSwipeStart();
        }
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root must be a FrameLayoutTouchIntercepted, or this cast fails.
        this.rootView = (FrameLayoutTouchIntercepted) inflater.inflate(R.layout.webview_card, parent, false);
        this.webView = (WebView) this.rootView.findViewById(R.id.web_view);
        return this.rootView;
    }

    @Override
    public final void onDismiss() {
        // With no attached activity, neither the presenter nor the activity is touched.
        if (getActivity() != null) {
            this.presenter.upsellView.onDismiss();
            getActivity().finish();
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void loadHtml(String html) {
        // setCloseEnabled(true) is called only from onPageFinished, so the close state changes
        // after the page loads.
        WebViewClient webClient = new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewCardFragment.this.setCloseEnabled(true);
            }
        };
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setWebViewClient(webClient);
        // JavaScript is enabled so the page can reach the bridge registered under the name
        // Android. Only the bridge's annotated call and documentReady methods are exposed to it.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // A plain AccessibilityDelegate gives the WebView the default accessibility behaviour.
        this.webView.setAccessibilityDelegate(new AccessibilityDelegate());
        this.webView.addJavascriptInterface(new WebViewJavascriptBridge(this), "Android");
        // No base URL and no history URL are given; the HTML is loaded as UTF-8 text/html.
        this.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public final boolean onBackPressed() {
        // Always returns false, after the presenter has been notified.
        this.presenter.upsellView.onBackPressed();
        return false;
    }

    @Override
    public final void onSwiped(SwipeDirection direction) {
        // A parent SwipeListener takes over the swipe, and the error-level log marks that path.
        // Without a parent, the presenter is notified and the activity finishes, but only while
        // attached.
        if (this.parentListener != null) {
            this.parentListener.onSwiped(direction);
            Logger.error("onSwipe Called", new Object[0]);
        } else if (getActivity() != null) {
            this.presenter.upsellView.onSwipeDismissed();
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // instanceof is false for a null parent, so a fragment with no parent leaves
        // parentListener null.
        if (getParentFragment() instanceof SwipeListener) {
            this.parentListener = (SwipeListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        // reason must be injected before this point; a null reason or view URI would throw.
        this.viewUriLogger.log(PageIdentifiers.DYNAMIC_UPSELL.mPageIdentifier, this.reason.mViewUri.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean isFirstStart = false;
        // isFirstStart is true only when onCreate received no saved state, so a restored fragment
        // skips the impression.
        if (this.savedState == null) {
            isFirstStart = true;
        }
        UpsellPair pair = this.presenter;
        if (isFirstStart) {
            pair.upsellView.trackImpression();
        }
        WebCardView frag = this;
        // The HTML is loaded again on every start, and loadHtml reconfigures the WebView each
        // time.
        frag.loadHtml(pair.upsellView.getCreative().getHtmlContent());
        CreativeViewModel creative = pair.upsellView.getCreative();
        // A heading hides the header image, and no heading shows the image and hides the heading.
        // The values 0 and 8 are View.VISIBLE and View.GONE.
        if (creative.getHeading() != null) {
            SlateCardView fragment = this;
            fragment.setHeading(creative.getHeading());
            fragment.setHeadingVisibility(0);
            fragment.setImageVisibility(8);
        } else {
            SlateCardView fragment = this;
            fragment.setImageVisibility(0);
            fragment.setHeadingVisibility(8);
        }
        // A null or empty close title leaves the close button's existing text unchanged.
        if (!TextUtils.isEmpty(creative.getCloseTitle())) {
            this.setCloseTitle(creative.getCloseTitle());
        }
        this.slateView.swipeListener = this;
        // A tap anywhere on the content container goes to the presenter's onContentClick.
        this.contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewCardFragment.this.presenter.upsellView.onContentClick();
            }
        });
    }
}
