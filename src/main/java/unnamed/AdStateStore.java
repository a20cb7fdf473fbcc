package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.ads.model.Targetings;

import rx.Observable;

/** The targeting values the core keeps for ad requests (sp://ads/v1/targeting), now and after each change. */
public class AdStateStore {
    static final String TARGETING = "sp://ads/v1/targeting";

    private final RxResolver resolver;

    public AdStateStore() {
        this(ServiceLocator.get(RxResolver.class));
    }

    public AdStateStore(RxResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * A fresh typed resolver is built on each call; nothing here shares or caches the returned
     * stream between callers.
     */
    public Observable<Targetings> observe() {
        return new RxTypedResolver<Targetings>(Targetings.class, resolver).resolve(new Request(Request.SUB, TARGETING));
    }
}
