/*
 * Builds the list of playlist sort options as a Guava ImmutableList: four fixed keys followed by
 * the injected default option.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.util.SortOption;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SortOptionsFactory implements Factory {
    /**
     * Set at class load. When true, the constructor's null guard is skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<SortOption> sortOptionProvider;

    static {
        boolean disabled = !SortOptionsFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private SortOptionsFactory(Provider<SortOption> sortOptionProvider) {
        if (!assertionsDisabled && sortOptionProvider == null) {
            throw new AssertionError();
        }
        this.sortOptionProvider = sortOptionProvider;
    }

    public static Factory<List<SortOption>> create(Provider<SortOption> sortOptionProvider) {
        return new SortOptionsFactory(sortOptionProvider);
    }

    @Override
    public final Object get() {
        // Resolved on every call. If it yields null, ImmutableList.of throws NullPointerException,
        // because it rejects null elements.
        SortOption sortOption = this.sortOptionProvider.get();
        // The order is fixed: name, time_added, artist_name, album_name, then the injected option
        // last. For example, DefaultSortOptionFactory's option ends up at index 4.
        return Preconditions3.checkNotNull(ImmutableList.of(new SortOption("name", 2131363714), new SortOption("time_added", 2131363712), new SortOption("artist_name", 2131363707), new SortOption("album_name", 2131363706), sortOption), "Cannot return null from a non-@Nullable @Provides method");
    }
}
