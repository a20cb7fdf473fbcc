package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The wearable API's client in a GoogleApiClient (kept under KEY): connected once the wearable
 * service is bound; API calls go to that service.
 */
public class WearableClient implements ApiClient {
    static final GoogleApiClient.ClientKey<WearableClient> KEY = new GoogleApiClient.ClientKey<>();
    /** The wearable API as API calls name it: its client is the one kept under KEY. */
    static final Api<Object> API = new Api<>("Wearable.API", null, KEY);

    private WearableRemoteApi service;

    /** Binding needs the Play services wearable service; here the service is handed in. */
    @Override
    public void connect() {
    }

    void onServiceConnected(WearableRemoteApi remoteApi) {
        service = remoteApi;
    }

    @Override
    public void disconnect() {
        service = null;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    /** The bound service; IllegalStateException when not connected. */
    public WearableRemoteApi getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
