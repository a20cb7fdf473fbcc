/*
 * Dagger factory that builds a NameCurationPresenter from the module's view plus an interactor, a
 * logger and CurationFlags from three providers. Every get call makes a new presenter. The
 * module's view is the fragment passed in bindPresenter, so once injection finishes the presenter
 * and the fragment refer to each other.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NameCurationModule_ProvidePresenterFactory implements Factory<NameCurationPresenter> {

    private final NameCurationModule module;
    private final Provider<AssistedCurationInteractor> mixProvider;
    private final Provider<AssistedCurationLogger> loggerProvider;
    /**
     * Supplies the CurationFlags the presenter keeps as dataStore; submitName reads its flags to
     * choose between updating the mix and starting curation.
     */
    private final Provider<CurationFlags> storeProvider;

    private NameCurationModule_ProvidePresenterFactory(NameCurationModule module,
            Provider<AssistedCurationInteractor> mixProvider,
            Provider<AssistedCurationLogger> loggerProvider, Provider<CurationFlags> storeProvider) {
        // Assert-based null checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert mixProvider != null;
        this.mixProvider = mixProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public final NameCurationPresenter get() {
        NameCurationModule module = this.module;
        // Arguments go to the presenter constructor in the order view, interactor, logger, flags.
        return Preconditions3.checkNotNull(
            new NameCurationPresenter(module.view, mixProvider.get(), loggerProvider.get(),
                storeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NameCurationPresenter> create(NameCurationModule module,
            Provider<AssistedCurationInteractor> mixProvider,
            Provider<AssistedCurationLogger> loggerProvider, Provider<CurationFlags> storeProvider) {
        return new NameCurationModule_ProvidePresenterFactory(module, mixProvider, loggerProvider,
            storeProvider);
    }

}
