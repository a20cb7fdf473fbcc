/*
 * Fills NameCurationFragment's presenter and logger fields from two providers, as a Dagger
 * MembersInjector. create builds the injector. Each injectMembers call takes a fresh get from both
 * providers, so whether instances are shared depends on those providers.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NameCurationFragment_MembersInjector implements MembersInjector<NameCurationFragment> {

    private final Provider<NameCurationPresenter> presenterProvider;
    private final Provider<AssistedCurationLogger> loggerProvider;

    private NameCurationFragment_MembersInjector(Provider<NameCurationPresenter> presenterProvider,
            Provider<AssistedCurationLogger> loggerProvider) {
        // These null checks are Java asserts and run only when assertions are enabled; otherwise a
        // null provider fails later in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final void injectMembers(NameCurationFragment instance) {
        // A null fragment fails at once with a clear message instead of a bare
        // NullPointerException on field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
        instance.logger = this.loggerProvider.get();
    }

    public static MembersInjector<NameCurationFragment> create(Provider<NameCurationPresenter> presenterProvider,
            Provider<AssistedCurationLogger> loggerProvider) {
        return new NameCurationFragment_MembersInjector(presenterProvider, loggerProvider);
    }

}
