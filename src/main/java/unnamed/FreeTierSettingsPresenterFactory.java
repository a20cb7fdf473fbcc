/*
 * Builds a new FreeTierSettingsPresenter on each get(), around whatever repository the provider
 * returns then. The provider is checked once at construction by Preconditions3.checkNotNull with
 * the name "repositoryProvider", and create is the only entry point.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new FreeTierSettingsPresenter on every get(), on the graph's settings repository. */
public final class FreeTierSettingsPresenterFactory implements Factory<FreeTierSettingsPresenter> {
    private final Provider<FreeTierSettingsRepository> repositoryProvider;

    private FreeTierSettingsPresenterFactory(Provider<FreeTierSettingsRepository> repositoryProvider) {
        this.repositoryProvider = Preconditions3.checkNotNull(repositoryProvider, "repositoryProvider");
    }

    public static Factory<FreeTierSettingsPresenter> create(Provider<FreeTierSettingsRepository> repositoryProvider) {
        return new FreeTierSettingsPresenterFactory(repositoryProvider);
    }

    @Override
    public FreeTierSettingsPresenter get() {
        return new FreeTierSettingsPresenter(repositoryProvider.get());
    }
}
