package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;

/**
 * Builds a fresh UpsellModel on every get(), taking each dependency from its provider at that
 * moment.
 */
public final class UpsellModelFactory implements pqq<UpsellModel>  {
    private final Provider2<LyricsPresenter> lyricsPresenterProvider;
    private final Provider2<Observable2<Optional<Offer>>> offerObservableProvider;
    private final Provider2<SessionProvider> sessionProvider;

    private UpsellModelFactory(Provider2<SessionProvider> sessionProvider, Provider2<Observable2<Optional<Offer>>> offerObservableProvider, Provider2<LyricsPresenter> lyricsPresenterProvider) {
        // The asserts only run with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException in get().
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert offerObservableProvider != null;
        this.offerObservableProvider = offerObservableProvider;
        assert lyricsPresenterProvider != null;
        this.lyricsPresenterProvider = lyricsPresenterProvider;
    }

    public static pqq<UpsellModel> create(Provider2<SessionProvider> sessionProvider, Provider2<Observable2<Optional<Offer>>> offerObservableProvider, Provider2<LyricsPresenter> lyricsPresenterProvider) {
        return new UpsellModelFactory(sessionProvider, offerObservableProvider, lyricsPresenterProvider);
    }

    @Override
    public final Object get() {
        // Argument order must match the UpsellModel constructor: session provider, offer
        // observable, then presenter.
        return new UpsellModel(this.sessionProvider.get(), this.offerObservableProvider.get(), this.lyricsPresenterProvider.get());
    }
}
