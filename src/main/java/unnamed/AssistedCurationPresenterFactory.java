/*
 * A Dagger factory that builds a new AssistedCurationPresenter on each get call. It uses the
 * module's dependencies object, a logger from its provider and a value from the Schedulers
 * provider. The module and both providers are null-checked only when assertions are enabled, one
 * after another in nested order. The result passes through Preconditions3.checkNotNull.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssistedCurationPresenterFactory implements Factory {
    private static boolean assertionsDisabled = !AssistedCurationPresenterFactory.class.desiredAssertionStatus();
    private final AssistedCurationModule module;
    private final Provider<AssistedCurationLogger> loggerProvider;
    /**
     * Supplies the Schedulers value passed as the presenter's third constructor argument.
     */
    private final Provider<Schedulers> sessionProvider;

    private AssistedCurationPresenterFactory(AssistedCurationModule module,
                                             Provider<AssistedCurationLogger> loggerProvider,
                                             Provider<Schedulers> sessionProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && loggerProvider == null) {
                throw new AssertionError();
            } else {
                this.loggerProvider = loggerProvider;
                if (!assertionsDisabled && sessionProvider == null) {
                    throw new AssertionError();
                } else {
                    this.sessionProvider = sessionProvider;
                }
            }
        }
    }

    /**
     * The third parameter is named schedulersProvider here and stored in the sessionProvider
     * field; both names refer to the same provider.
     */
    public static Factory<AssistedCurationPresenter> create(AssistedCurationModule module,
                                                            Provider<AssistedCurationLogger> loggerProvider,
                                                            Provider<Schedulers> schedulersProvider) {
        return new AssistedCurationPresenterFactory(module, loggerProvider, schedulersProvider);
    }

    @Override
    public final Object get() {
        // module.dependencies is read on each call, while the logger and the schedulers value come
        // fresh from their providers.
        return Preconditions3.checkNotNull(new AssistedCurationPresenter(module.dependencies,
                                                                         loggerProvider.get(),
                                                                         sessionProvider.get()),
                                           "Cannot return null from a non-@Nullable @Provides method");
    }
}
