/*
 * A Dagger factory that supplies the AssistedCurationAdapterCallbacks binding by returning
 * whatever the presenter provider gives. Each get call asks that provider again.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssistedCurationComponentFactory implements Factory {
    private static boolean assertionsDisabled = !AssistedCurationComponentFactory.class.desiredAssertionStatus();
    private final Provider<AssistedCurationPresenter> presenterProvider;

    private AssistedCurationComponentFactory(AssistedCurationModule module,
                                             Provider<AssistedCurationPresenter> presenterProvider) {
        // The module argument is asserted non-null but not stored; get uses only the presenter
        // provider.
        if (!assertionsDisabled) {
            if (!(module != null)) {
                throw new AssertionError();
            }
        }
        if (assertionsDisabled || presenterProvider != null) {
            this.presenterProvider = presenterProvider;
        } else {
            throw new AssertionError();
        }
    }

    public static Factory<AssistedCurationAdapterCallbacks> create(AssistedCurationModule module,
                                                                   Provider<AssistedCurationPresenter> presenterProvider2) {
        return new AssistedCurationComponentFactory(module, presenterProvider2);
    }

    @Override
    public final Object get() {
        // The presenter passes through Preconditions3.checkNotNull with Dagger's standard message
        // for a non-@Nullable provides method.
        return Preconditions3.checkNotNull(presenterProvider.get(),
                                           "Cannot return null from a non-@Nullable @Provides method");
    }
}
