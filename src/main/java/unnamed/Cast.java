/*
 * Exposes the Cast API descriptor and one shared CastApi implementation. Its builder turns the
 * caller's CastOptions into a CastClient using the device and listener those options carry.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.common.base.Preconditions;

public final class Cast {
    public static final Api<CastOptions> API;
    public static final CastApi CLIENT_API;
    private static ClientBuilder<CastClient, CastOptions> clientBuilder = new ClientBuilder() {
        @Override // unnamed.ClientBuilder
        public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
            CastOptions castOptions = (CastOptions) obj;
            // Options are mandatory because the next line reads castDevice and listener from them.
            // A null fails here with this message instead of a bare NullPointerException.
            Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
            return new CastClient(context, looper, clientSettings, castOptions.castDevice, castOptions.listener, connectionCallbacks, connectionFailedListener);
        }
    };

    static {
        // The builder field's initializer has already run, since static initialization follows
        // textual order.
        API = new Api<>("Cast.API", clientBuilder, CastClientKey.KEY);
        CLIENT_API = new CastApiImpl();
    }
}
