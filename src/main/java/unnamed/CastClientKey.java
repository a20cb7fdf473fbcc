package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/** The key the Cast client is kept under in a GoogleApiClient. */
final class CastClientKey extends GoogleApiClient.ClientKey<CastClient> {
    static final CastClientKey KEY = new CastClientKey();

    private CastClientKey() {
    }
}
