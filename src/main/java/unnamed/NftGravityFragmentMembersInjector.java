/*
 * Dagger injector for NftGravityFragment that assigns its presenter field from a provider, calling
 * get() on every injection.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NftGravityFragmentMembersInjector implements MembersInjector<NftGravityFragment> {
    private static boolean assertionsDisabled;
    private final Provider<CurationPageSource> presenterProvider;

    static {
        boolean z;
        if (!NftGravityFragmentMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private NftGravityFragmentMembersInjector(Provider<CurationPageSource> presenterProvider) {
        // A null provider throws AssertionError only when assertions are enabled; otherwise it is
        // stored and fails later at get().
        if (assertionsDisabled || presenterProvider != null) {
            this.presenterProvider = presenterProvider;
        } else {
            throw new AssertionError();
        }
    }

    public static MembersInjector<NftGravityFragment> create(Provider<CurationPageSource> presenterProvider) {
        return new NftGravityFragmentMembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(NftGravityFragment nftGravityFragment) {
        // A null fragment fails before the provider is used.
        if (nftGravityFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            nftGravityFragment.presenter = this.presenterProvider.get();
        }
    }
}
