package unnamed;

import javax.inject.Provider;

/**
 * The share endpoint with the HTTP client and the token source that sign its requests, each taken
 * from its provider only when a request needs it.
 */
public final class ShareDataSource {
    final Provider<?> endpoint;
    final Provider<?> httpClient;
    final Provider<WebgateTokenSource> tokenSource;

    public ShareDataSource(Provider<?> endpoint, Provider<?> httpClient, Provider<WebgateTokenSource> tokenSource) {
        this.endpoint = Preconditions2.checkNotNull(endpoint);
        this.httpClient = Preconditions2.checkNotNull(httpClient);
        this.tokenSource = Preconditions2.checkNotNull(tokenSource);
    }
}
