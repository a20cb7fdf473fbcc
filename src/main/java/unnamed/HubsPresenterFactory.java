/*
 * Dagger factory that builds a new HubsPresenter on every get(), from the current binder config
 * and view binder. It keeps no presenter of its own, so each call asks both providers again.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import dagger.internal.Factory;

import javax.inject.Provider;

/** The hubs search page's presenter: it shows pages through the page's view binder. */
public final class HubsPresenterFactory implements Factory<HubsPresenter> {
    private final Provider<BinderConfig> binderConfigProvider;
    private final Provider<HubsViewBinder> viewBinderProvider;

    private HubsPresenterFactory(Provider<BinderConfig> binderConfigProvider, Provider<HubsViewBinder> viewBinderProvider) {
        this.binderConfigProvider = Preconditions2.checkNotNull(binderConfigProvider);
        this.viewBinderProvider = Preconditions2.checkNotNull(viewBinderProvider);
    }

    public static Factory<HubsPresenter> create(Provider<BinderConfig> binderConfigProvider, Provider<HubsViewBinder> viewBinderProvider) {
        return new HubsPresenterFactory(binderConfigProvider, viewBinderProvider);
    }

    @Override
    public HubsPresenter get() {
        // The binder config is fetched before the view binder, and both are passed to the
        // presenter just as the providers return them.
        return new HubsPresenter(binderConfigProvider.get(), viewBinderProvider.get());
    }
}
