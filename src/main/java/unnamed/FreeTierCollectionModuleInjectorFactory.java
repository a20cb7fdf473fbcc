/*
 * Fills a FreeTierCollectionModule through its two setters. It takes the presenter first, then the
 * item presenter, and gets each from its provider on every injection. Whether two screens share a
 * presenter therefore depends only on what the providers return.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Gives the free-tier collection screen its presenter and item presenter. */
public final class FreeTierCollectionModuleInjectorFactory implements MembersInjector<FreeTierCollectionModule> {
    private final Provider<FreeTierCollectionPresenter> presenterProvider;
    private final Provider<ItemPresenter> itemPresenterProvider;

    private FreeTierCollectionModuleInjectorFactory(Provider<FreeTierCollectionPresenter> presenterProvider, Provider<ItemPresenter> itemPresenterProvider) {
        this.presenterProvider = Preconditions2.checkNotNull(presenterProvider);
        this.itemPresenterProvider = Preconditions2.checkNotNull(itemPresenterProvider);
    }

    public static MembersInjector<FreeTierCollectionModule> create(Provider<FreeTierCollectionPresenter> presenterProvider, Provider<ItemPresenter> itemPresenterProvider) {
        return new FreeTierCollectionModuleInjectorFactory(presenterProvider, itemPresenterProvider);
    }

    @Override
    public void injectMembers(FreeTierCollectionModule module) {
        // The module is checked before either provider is called, so a null module gets no
        // provider calls.
        Preconditions2.checkNotNull(module, "Cannot inject members into a null reference");
        module.setPresenter(presenterProvider.get());
        module.setItemPresenter(itemPresenterProvider.get());
    }
}
