/*
 * Wraps the endpoint, HTTP-client and token-source providers in a new ShareDataSource on each
 * get(). The providers themselves are passed on, so no endpoint, client or token is made until a
 * request reads them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new ShareDataSource on every get(), over the endpoint, HTTP client and token source providers. */
public final class ShareDataSourceFactory implements Factory<ShareDataSource> {
    private final Provider<?> endpointProvider;
    private final Provider<?> httpClientProvider;
    private final Provider<WebgateTokenSource> tokenSourceProvider;

    private ShareDataSourceFactory(Provider<?> endpointProvider, Provider<?> httpClientProvider,
            Provider<WebgateTokenSource> tokenSourceProvider) {
        this.endpointProvider = Preconditions3.checkNotNull(endpointProvider);
        this.httpClientProvider = Preconditions3.checkNotNull(httpClientProvider);
        this.tokenSourceProvider = Preconditions3.checkNotNull(tokenSourceProvider);
    }

    public static Factory<ShareDataSource> create(Provider<?> endpointProvider, Provider<?> httpClientProvider,
            Provider<WebgateTokenSource> tokenSourceProvider) {
        return new ShareDataSourceFactory(endpointProvider, httpClientProvider, tokenSourceProvider);
    }

    @Override
    public ShareDataSource get() {
        // Nothing is resolved here, so every data source holds the same three provider objects
        // that this factory holds.
        return new ShareDataSource(endpointProvider, httpClientProvider, tokenSourceProvider);
    }
}
