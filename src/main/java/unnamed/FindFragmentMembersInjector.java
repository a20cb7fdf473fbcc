package unnamed;

/**
 * Fills FindFragment's package-private searchRequester and navigator fields from the two
 * providers.
 */
public final class FindFragmentMembersInjector implements pqa<FindFragment> {
    private static boolean assertionsDisabled = (!FindFragmentMembersInjector.class.desiredAssertionStatus());
    private final qvv<CurationPageSource> navigatorProvider;
    private final qvv<SearchRequester> requesterProvider;

    private FindFragmentMembersInjector(qvv<SearchRequester> provider, qvv<CurationPageSource> provider2) {
        // Null providers are rejected only when assertions are enabled.
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.requesterProvider = provider;
        if (!assertionsDisabled && provider2 == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = provider2;
    }

    public static pqa<FindFragment> create(qvv<SearchRequester> provider, qvv<CurationPageSource> provider2) {
        return new FindFragmentMembersInjector(provider, provider2);
    }

    @Override
    public final void a(FindFragment findFragment) {
        // A null target is always rejected, whether or not assertions are enabled.
        if (findFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are overwritten on every call.
        findFragment.searchRequester = (SearchRequester) this.requesterProvider.get();
        findFragment.navigator = (CurationPageSource) this.navigatorProvider.get();
    }
}
