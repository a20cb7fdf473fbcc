package unnamed;

import com.google.common.base.Optional;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Contract for loading a partner offer and reporting the user id tied to it.
 */
public interface OfferProvider
{
    public abstract Observable<OfferResponse> fetchOffer();

    public abstract String getUserId();

    /**
     * The offer an upsell card makes: the one its arguments name by ad targeting key, or none. The
     * root's source is handed in by the card graphs but not consulted: the card only shows what it
     * was opened with.
     */
    static Factory<Optional<Offer>> create(final Provider<String> keyProvider, Provider<?> sourceProvider) {
        return new Factory<Optional<Offer>>() {
            @Override
            public Optional<Offer> get() {
                String key = keyProvider.get();
                return key == null || key.isEmpty() ? Optional.<Offer>absent() : Optional.of(Offer.create(key));
            }
        };
    }
}
