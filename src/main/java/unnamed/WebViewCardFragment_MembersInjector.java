package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * Fills the package-visible reason and presenter fields. Must run before onCreate, which
 * dereferences reason.
 */
public final class WebViewCardFragment_MembersInjector implements pqa<WebViewCardFragment> {
    private final qvv<UpsellPair> presenterProvider;
    private final qvv<Reason> reasonProvider;

    private WebViewCardFragment_MembersInjector(qvv<Reason> reasonProvider, qvv<UpsellPair> presenterProvider) {
        // These checks run only when Java assertions are enabled.
        assert reasonProvider != null;
        this.reasonProvider = reasonProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static pqa<WebViewCardFragment> create(qvv<Reason> reasonProvider, qvv<UpsellPair> presenterProvider) {
        return new WebViewCardFragment_MembersInjector(reasonProvider, presenterProvider);
    }

    @Override
    public final void a(WebViewCardFragment instance) {
        // A null target is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.reason = this.reasonProvider.get();
        instance.presenter = this.presenterProvider.get();
    }
}
