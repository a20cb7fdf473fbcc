package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.ads.model.AdProduct;

import rx.Observable;

/**
 * The app-wide stream of the ad product playing now (absent outside ad breaks). Readers share one
 * subscription to the core and each gets the latest value first.
 */
public final class AdBreakHolder {
    private final Observable<Optional<AdProduct>> products;

    public AdBreakHolder(Observable<Optional<AdProduct>> products) {
        this.products = products.replay(1).refCount();
    }

    public Observable<Optional<AdProduct>> adProduct() {
        return products;
    }
}
