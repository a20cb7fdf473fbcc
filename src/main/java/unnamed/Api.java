package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/** A Google Play services API: its name, how its client is made and the key it is kept under. */
public final class Api<O> {
    private final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final GoogleApiClient.ClientKey<?> clientKey;

    public Api(String name, ClientBuilder<?, O> clientBuilder, GoogleApiClient.ClientKey<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }

    public ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public GoogleApiClient.ClientKey<?> getClientKey() {
        return clientKey;
    }
}
