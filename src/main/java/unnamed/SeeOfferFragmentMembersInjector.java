/*
 * Fills SeeOfferFragment's resolver and hubsConfig fields from two providers, as a Dagger
 * MembersInjector obtained through create.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SeeOfferFragmentMembersInjector
        implements MembersInjector<SeeOfferFragment> {

    /**
     * True when assertions are disabled for this class; the constructor's null checks throw
     * AssertionError only when assertions are enabled.
     */
    private static boolean assertionsDisabled;

    static {
        boolean z;
        if (SeeOfferFragmentMembersInjector.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private final Provider<RxResolver> resolverProvider;
    private final Provider<CurationPageSource> hubsConfigProvider;

    private SeeOfferFragmentMembersInjector(
            Provider<RxResolver> resolverProvider,
            Provider<CurationPageSource> hubsConfigProvider) {
        // With assertions off, a null provider is accepted here and fails only later, when
        // injectMembers calls get on it.
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsDisabled && hubsConfigProvider == null) {
            throw new AssertionError();
        }
        this.hubsConfigProvider = hubsConfigProvider;
    }

    public static MembersInjector<SeeOfferFragment> create(
            Provider<RxResolver> resolverProvider,
            Provider<CurationPageSource> hubsConfigProvider) {
        return new SeeOfferFragmentMembersInjector(resolverProvider, hubsConfigProvider);
    }

    @Override
    public final void injectMembers(SeeOfferFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether fragments share instances depends on how
        // the providers are scoped.
        instance.resolver = resolverProvider.get();
        instance.hubsConfig = hubsConfigProvider.get();
    }
}
