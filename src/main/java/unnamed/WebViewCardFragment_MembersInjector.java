/*
 * Injector that fills a WebViewCardFragment's package-visible reason and presenter fields from two
 * providers. The only way to get an instance is the static create method. Each injectMembers call
 * calls get once on each provider.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WebViewCardFragment_MembersInjector implements MembersInjector<WebViewCardFragment> {
    private final Provider<UpsellPair> presenterProvider;
    private final Provider<Reason> reasonProvider;

    private WebViewCardFragment_MembersInjector(Provider<Reason> reasonProvider, Provider<UpsellPair> presenterProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored as given.
        assert reasonProvider != null;
        this.reasonProvider = reasonProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebViewCardFragment> create(Provider<Reason> reasonProvider, Provider<UpsellPair> presenterProvider) {
        return new WebViewCardFragment_MembersInjector(reasonProvider, presenterProvider);
    }

    @Override
    public final void injectMembers(WebViewCardFragment instance) {
        // A null fragment fails at once with NullPointerException, before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields must be set before the fragment's onCreate reads reason and its onStart
        // reads presenter.
        instance.reason = this.reasonProvider.get();
        instance.presenter = this.presenterProvider.get();
    }
}
