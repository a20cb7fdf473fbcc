package unnamed;

import dagger.android.AndroidInjector;

/** Makes the injector of a free-tier profile screen (see FreeTierProfileBuilder). */
public interface FreeTierProfileInjectorFactory {
    AndroidInjector buildInjector();

    void setInstance(Object instance);

    /** The members injector of the screen: it gives the screen its presenter. */
    static dagger.MembersInjector<FreeTierProfileModule> create(final javax.inject.Provider<FreeTierProfilePresenter> presenterProvider) {
        return new dagger.MembersInjector<FreeTierProfileModule>() {
            @Override
            public void injectMembers(FreeTierProfileModule module) {
                Preconditions2.checkNotNull(module, "Cannot inject members into a null reference");
                module.setPresenter(presenterProvider.get());
            }
        };
    }
}
