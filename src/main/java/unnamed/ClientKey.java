package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/** The key an API's client is kept under in a GoogleApiClient. */
public final class ClientKey<C> extends GoogleApiClient.ClientKey<C> {
}
