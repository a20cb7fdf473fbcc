/*
 * Dagger factory for the naming screen's AssistedCurationLogger, built from an EventLogger3 client
 * plus the module's page identifier and view URI. Each get call builds a new logger and asks the
 * client provider again.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NameCurationModule_ProvideLoggerFactory implements Factory<AssistedCurationLogger> {

    private final NameCurationModule module;
    private final Provider<EventLogger3> clientProvider;

    private NameCurationModule_ProvideLoggerFactory(NameCurationModule module,
            Provider<EventLogger3> clientProvider) {
        // Assert-based null checks run only with assertions enabled; a null module would otherwise
        // surface as a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public final AssistedCurationLogger get() {
        NameCurationModule module = this.module;
        // The check carries the standard non-null @Provides message for this provider method.
        return Preconditions3.checkNotNull(
            new AssistedCurationLogger(clientProvider.get(), module.pageIdentifier, module.viewUri),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssistedCurationLogger> create(NameCurationModule module,
            Provider<EventLogger3> clientProvider) {
        return new NameCurationModule_ProvideLoggerFactory(module, clientProvider);
    }

}
