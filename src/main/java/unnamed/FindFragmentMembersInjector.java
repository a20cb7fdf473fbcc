/*
 * Members injector that sets a FindFragment's search requester and navigator from two providers.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FindFragmentMembersInjector implements MembersInjector<FindFragment> {
    private static boolean assertionsDisabled = (!FindFragmentMembersInjector.class.desiredAssertionStatus());
    private final Provider<CurationPageSource> navigatorProvider;
    private final Provider<SearchRequester> requesterProvider;

    private FindFragmentMembersInjector(Provider<SearchRequester> provider, Provider<CurationPageSource> provider2) {
        // assertionsDisabled holds the negated desired assertion status, so null providers are
        // rejected only when assertions are enabled for this class.
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.requesterProvider = provider;
        if (!assertionsDisabled && provider2 == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = provider2;
    }

    public static MembersInjector<FindFragment> create(Provider<SearchRequester> provider, Provider<CurationPageSource> provider2) {
        return new FindFragmentMembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(FindFragment findFragment) {
        if (findFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks both providers again and overwrites what the fragment held;
        // FindFragment.onAttach later leaves these non-null values in place.
        findFragment.searchRequester = this.requesterProvider.get();
        findFragment.navigator = this.navigatorProvider.get();
    }
}
