/*
 * A Dagger factory for ShareOptions. create wraps a config provider and a data source provider
 * after checking both with Preconditions3.checkNotNull, and get combines one value from each.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** New ShareOptions on every get(), from the config and data source providers. */
public final class ShareOptionsFactory implements Factory<ShareOptions> {
    private final Provider<ShareConfig> configProvider;
    private final Provider<ShareDataSource> dataSourceProvider;

    private ShareOptionsFactory(Provider<ShareConfig> configProvider, Provider<ShareDataSource> dataSourceProvider) {
        this.configProvider = Preconditions3.checkNotNull(configProvider);
        this.dataSourceProvider = Preconditions3.checkNotNull(dataSourceProvider);
    }

    public static Factory<ShareOptions> create(Provider<ShareConfig> configProvider,
            Provider<ShareDataSource> dataSourceProvider) {
        return new ShareOptionsFactory(configProvider, dataSourceProvider);
    }

    /**
     * Each call asks both providers again; ShareOptions' own checks reject a null config or a null
     * data source.
     */
    @Override
    public ShareOptions get() {
        return new ShareOptions(configProvider.get(), dataSourceProvider.get());
    }
}
