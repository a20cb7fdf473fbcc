/*
 * Dagger factory that wraps the one provided SortOption in an immutable single-element list on
 * each get.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.util.SortOption;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SortOptionListFactory implements Factory {
    /**
     * When true, the constructor skips its null check of the provider.
     */
    private static final boolean $assertionsDisabled = (!SortOptionListFactory.class.desiredAssertionStatus());
    private final Provider<SortOption> sortOptionProvider;

    private SortOptionListFactory(Provider<SortOption> sortOptionProvider) {
        if (!$assertionsDisabled && sortOptionProvider == null) {
            throw new AssertionError();
        }
        this.sortOptionProvider = sortOptionProvider;
    }

    public static Factory<List<SortOption>> create(Provider<SortOption> sortOptionProvider) {
        return new SortOptionListFactory(sortOptionProvider);
    }

    @Override
    public final Object get() {
        // ImmutableList.of rejects a null element with NullPointerException, so a null sort option
        // fails here before the non-null check.
        return (List<SortOption>) Preconditions3.checkNotNull(ImmutableList.of(sortOptionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
