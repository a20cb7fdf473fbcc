/*
 * Singleton Dagger factory that supplies a SortOption keyed on originalIndex on every get.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;
import dagger.internal.Factory;

public final class OriginalIndexSortOptionFactory implements Factory {
    private static final OriginalIndexSortOptionFactory INSTANCE = new OriginalIndexSortOptionFactory();

    public static Factory<SortOption> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // A new SortOption is created per call rather than shared through the singleton.
        return Preconditions3.checkNotNull(new SortOption("originalIndex", 2131363711, true), "Cannot return null from a non-@Nullable @Provides method");
    }
}
