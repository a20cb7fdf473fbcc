/*
 * Starts a partner user token fetch whenever the reported connection type changes, and logs the
 * outcome through the connectivity listeners.
 */
package unnamed;

import com.spotify.mobile.android.util.connectivity.ConnectionType;

public final class ConnectivityTokenListener
    implements ConnectivityListener
{

    private final TokenFetcher tokenFetcher;
    private ConnectionType connectionType;

    public ConnectivityTokenListener(TokenFetcher fetcher)
    {
        tokenFetcher = fetcher;
        connectionType = ConnectionType.UNKNOWN;
    }

    @Override
    public final void setConnectivityType(ConnectionType connectionType, boolean connected)
    {
        // Because the starting value is UNKNOWN, the first real type triggers a fetch. Reporting
        // WIFI twice fetches once, and a later switch to a cellular type fetches again.
        if (connectionType == this.connectionType)
        {
            return;
        } else
        {
            this.connectionType = connectionType;
            tokenFetcher.fetchToken(connectionType).subscribeOn(ServiceLocator.get(Schedulers.class).getIoScheduler()).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).subscribe(new ConnectivityTokenSuccessListener(), new ConnectivityTokenErrorListener());
            return;
        }
    }
}
