/*
 * Dagger factory that builds a new UpsellModel from providers for the session provider, the offer
 * stream and the LyricsPresenter. Each provider is called again on every get().
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class UpsellModelFactory implements Factory  {
    private final Provider<LyricsPresenter> lyricsPresenterProvider;
    private final Provider<Observable<Optional<Offer>>> offerObservableProvider;
    private final Provider<SessionProvider> sessionProvider;

    private UpsellModelFactory(Provider<SessionProvider> sessionProvider, Provider<Observable<Optional<Offer>>> offerObservableProvider, Provider<LyricsPresenter> lyricsPresenterProvider) {
        // The asserts run only with JVM assertions enabled. When they are disabled, a null
        // provider is kept and fails on the first get().
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert offerObservableProvider != null;
        this.offerObservableProvider = offerObservableProvider;
        assert lyricsPresenterProvider != null;
        this.lyricsPresenterProvider = lyricsPresenterProvider;
    }

    public static Factory<UpsellModel> create(Provider<SessionProvider> sessionProvider, Provider<Observable<Optional<Offer>>> offerObservableProvider, Provider<LyricsPresenter> lyricsPresenterProvider) {
        return new UpsellModelFactory(sessionProvider, offerObservableProvider, lyricsPresenterProvider);
    }

    @Override
    public final Object get() {
        // Arguments follow the UpsellModel constructor order, session provider first and offer
        // stream second, which differs from the order in which the fields are declared.
        return new UpsellModel(this.sessionProvider.get(), this.offerObservableProvider.get(), this.lyricsPresenterProvider.get());
    }
}
