package unnamed;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;

/**
 * Builds a new SortFilterData on every get() from the current adapter and sort option providers.
 */
public final class SortFilterDataFactory implements Factory<SortFilterData> {
    /**
     * The constructor's null checks run only when assertions are enabled for this class.
     */
    private static boolean checksEnabled = !SortFilterDataFactory.class.desiredAssertionStatus();

    private final Provider2<PlaylistItemAdapter<?>> adapterProvider;
    private final Provider2<List<SortOption>> sortOptionsProvider;

    private SortFilterDataFactory(Provider2<PlaylistItemAdapter<?>> adapterProvider, Provider2<List<SortOption>> sortOptionsProvider) {
        if (!checksEnabled) {
            if (adapterProvider == null) throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;

        if (!checksEnabled) {
            if (sortOptionsProvider == null) throw new AssertionError();
        }
        this.sortOptionsProvider = sortOptionsProvider;
    }

    public static Factory<SortFilterData> create(Provider2<PlaylistItemAdapter<?>> adapterProvider, Provider2<List<SortOption>> sortOptionsProvider) {
        return new SortFilterDataFactory(adapterProvider, sortOptionsProvider);
    }

    @Override
    public final Object get() {
        return new SortFilterData(adapterProvider.get(), sortOptionsProvider.get());
    }
}
