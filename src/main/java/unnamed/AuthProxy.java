/*
 * Declares the Auth proxy API descriptor. It pairs a client key with a builder that creates
 * ProxyClient instances from the options the caller supplies.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AuthProxy {
    public static final Api<ProxyOptions> API;
    private static ClientKey<ProxyClient> clientBuilderKey = new ClientKey<>();
    private static final ClientBuilder<ProxyClient, ProxyOptions> PROXY_CLIENT_BUILDER = new ClientBuilder() {
        @Override // unnamed.ClientBuilder
        public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
            // The options object is cast unchecked, so any options type other than ProxyOptions
            // throws ClassCastException when a client is built.
            return new ProxyClient(context, looper, clientSettings, (ProxyOptions) obj, connectionCallbacks, connectionFailedListener);
        }
    };

    static {
        // Static initializers run in textual order, so the builder and key fields above are
        // already set when this runs.
        API = new Api<>("Auth.PROXY_API", PROXY_CLIENT_BUILDER, clientBuilderKey);
    }
}
