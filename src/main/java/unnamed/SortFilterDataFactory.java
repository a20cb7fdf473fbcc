/*
 * Factory that builds a new SortFilterData on each get from the current values of its two
 * providers, so each call may yield a different adapter and list. Both providers are null-checked
 * in the constructor only when assertions are enabled, because checksEnabled holds the negated
 * assertion status.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SortFilterDataFactory implements Factory {
    private static boolean checksEnabled = !SortFilterDataFactory.class.desiredAssertionStatus();

    private final Provider<PlaylistItemAdapter<?>> adapterProvider;
    private final Provider<List<SortOption>> sortOptionsProvider;

    private SortFilterDataFactory(Provider<PlaylistItemAdapter<?>> adapterProvider, Provider<List<SortOption>> sortOptionsProvider) {
        if (!checksEnabled) {
            if (adapterProvider == null) throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;

        if (!checksEnabled) {
            if (sortOptionsProvider == null) throw new AssertionError();
        }
        this.sortOptionsProvider = sortOptionsProvider;
    }

    public static Factory<SortFilterData> create(Provider<PlaylistItemAdapter<?>> adapterProvider, Provider<List<SortOption>> sortOptionsProvider) {
        return new SortFilterDataFactory(adapterProvider, sortOptionsProvider);
    }

    @Override
    public final Object get() {
        // The raw Factory type makes get return Object, while create exposes the instance as
        // Factory<SortFilterData>.
        return new SortFilterData(adapterProvider.get(), sortOptionsProvider.get());
    }
}
