package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Whether an upsell card has an offer to make (then its buttons lead to the offer). */
public final class BooleanProvider implements Factory<Boolean> {
    private final Provider<Optional<Offer>> offerProvider;

    private BooleanProvider(Provider<Optional<Offer>> offerProvider) {
        this.offerProvider = offerProvider;
    }

    public static Factory<Boolean> create(Provider<Optional<Offer>> offerProvider) {
        return new BooleanProvider(offerProvider);
    }

    @Override
    public Boolean get() {
        return offerProvider.get().isPresent();
    }
}
