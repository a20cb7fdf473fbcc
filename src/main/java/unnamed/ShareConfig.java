package unnamed;

import javax.inject.Provider;

/**
 * Where a share screen's requests go: the client's identity and the share endpoint, each taken
 * from its provider only when a request needs it.
 */
public final class ShareConfig {
    final Provider<?> clientInfo;
    final Provider<?> endpoint;

    public ShareConfig(Provider<?> clientInfo, Provider<?> endpoint) {
        this.clientInfo = Preconditions2.checkNotNull(clientInfo);
        this.endpoint = Preconditions2.checkNotNull(endpoint);
    }
}
