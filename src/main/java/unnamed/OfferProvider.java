package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import rx.Observable;

/**
 * Contract for loading a partner offer and reporting the user id tied to it.
 */
public interface OfferProvider
{
    public abstract Observable<OfferResponse> fetchOffer();

    public abstract String getUserId();
}
