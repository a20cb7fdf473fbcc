/*
 * Wraps the SearchFragment from its provider in a FocusProviderHolder$1, yielding a
 * FocusedViewSource that looks up the focused View lazily on each call.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FocusedViewProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<SearchFragment> fragmentProvider;

    static {
        boolean disabled = !FocusedViewProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private FocusedViewProvider(Provider<SearchFragment> fragmentProvider) {
        if (!assertionsDisabled && fragmentProvider == null) {
            throw new AssertionError();
        }
        this.fragmentProvider = fragmentProvider;
    }

    public static Factory<FocusedViewSource> create(Provider<SearchFragment> fragmentProvider) {
        return new FocusedViewProvider(fragmentProvider);
    }

    @Override
    public final Object get() {
        // The fragment is fetched once per get() and fixed inside the returned source. A fragment
        // with no Activity makes that source return null rather than fail.
        return (FocusedViewSource) Preconditions.checkNotNull(new FocusProviderHolder$1(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
