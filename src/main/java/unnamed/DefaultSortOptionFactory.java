/*
 * Serves one shared factory whose get builds a fresh default SortOption on every call, passing it
 * through Preconditions3.checkNotNull before returning it.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;
import dagger.internal.Factory;

public final class DefaultSortOptionFactory implements Factory {
    private static final DefaultSortOptionFactory instance;

    static {
        DefaultSortOptionFactory defaultSortOptionFactory;
        instance = defaultSortOptionFactory = new DefaultSortOptionFactory();
    }

    public static Factory<SortOption> create() {
        return instance;
    }

    /**
     * Each call creates a new SortOption, so two callers never receive the same object.
     */
    @Override
    public final Object get() {
        return Preconditions3.checkNotNull(new SortOption("", 2131363708, false), "Cannot return null from a non-@Nullable @Provides method");
    }
}
