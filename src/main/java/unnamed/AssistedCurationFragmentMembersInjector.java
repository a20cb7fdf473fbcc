/*
 * Fills the four injectable fields of an AssistedCurationFragment from Providers captured at
 * creation. Instances are built only through create. The private constructor checks each Provider
 * for null only when assertions are enabled for this class, in argument order. injectMembers
 * rejects a null fragment, then calls get on each Provider and assigns the values directly, so it
 * must run before the fragment's onCreateView, which reads presenter and logger.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationFragmentMembersInjector implements MembersInjector<AssistedCurationFragment> {
    /**
     * Set once in the static block from desiredAssertionStatus; when true, the constructor stores
     * Providers without checking them.
     */
    private static boolean assertionsDisabled;
    private final Provider<AssistedCurationPresenter2> presenterProvider;
    private final Provider<AssistedCurationLogger> loggerProvider;
    /**
     * Fills the fragment's trackRowDependencies field; previewsProvider likewise fills
     * previewsDependencies.
     */
    private final Provider<CurationFlags> trackActionsProvider;
    private final Provider<ColorShades> previewsProvider;

    static {
        boolean disabled;
        if (!AssistedCurationFragmentMembersInjector.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    private AssistedCurationFragmentMembersInjector(Provider<AssistedCurationPresenter2> presenterProvider,
                                                    Provider<AssistedCurationLogger> loggerProvider,
                                                    Provider<CurationFlags> trackActionsProvider,
                                                    Provider<ColorShades> previewsProvider) {
        // With assertions off this check is skipped, and a null Provider is stored unchanged.
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!assertionsDisabled && loggerProvider == null) {
                throw new AssertionError();
            } else {
                this.loggerProvider = loggerProvider;
                if (!assertionsDisabled && trackActionsProvider == null) {
                    throw new AssertionError();
                } else {
                    this.trackActionsProvider = trackActionsProvider;
                    if (!assertionsDisabled && previewsProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.previewsProvider = previewsProvider;
                    }
                }
            }
        }
    }

    public static MembersInjector<AssistedCurationFragment> create(Provider<AssistedCurationPresenter2> presenterProvider,
                                                                   Provider<AssistedCurationLogger> loggerProvider,
                                                                   Provider<CurationFlags> trackActionsProvider,
                                                                   Provider<ColorShades> previewsProvider) {
        return new AssistedCurationFragmentMembersInjector(presenterProvider, loggerProvider, trackActionsProvider, previewsProvider);
    }

    @Override
    public final void injectMembers(AssistedCurationFragment fragment) {
        // A null fragment fails before any Provider is asked for a value.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each Provider is asked once per injection, in this order.
            fragment.presenter = this.presenterProvider.get();
            fragment.logger = this.loggerProvider.get();
            fragment.trackRowDependencies = this.trackActionsProvider.get();
            fragment.previewsDependencies = this.previewsProvider.get();
        }
    }
}
