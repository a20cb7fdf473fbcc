/*
 * Sets up a GmsClient for the auth service. The constructor arguments go straight to the
 * superclass, the ProxyOptions are kept in a field, and the service binder is wrapped in a bare
 * IInterface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** The client of the auth proxy API (HTTP requests made through Play services' auth). */
public final class ProxyClient extends GmsClient {
    /**
     * Stored as given, and package-private so other code in the package can read it.
     */
    final ProxyOptions options;

    public ProxyClient(Context context, Looper looper, ClientSettings clientSettings, ProxyOptions options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    /**
     * The returned interface exposes only asBinder, which gives back the binder passed in. Any
     * call to the service has to go through that binder directly.
     */
    @Override
    protected IInterface createServiceInterface(final IBinder binder) {
        return new IInterface() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    /**
     * The action and the descriptor (below) are fixed strings. Changing either one points the
     * client at a different service.
     */
    @Override
    protected String getServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }
}
