/*
 * Dagger factory that creates a PlaylistSortModel from four providers: a name, the current sort
 * option, the available sort options and the sort preferences. Each get call reads all four in
 * that order and returns a new model, so nothing is cached between calls.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistSortModelFactory implements
        Factory {
    /**
     * Derived once from desiredAssertionStatus in the static block; when true, the constructor's
     * null checks are skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<String> nameProvider;
    private final Provider<SortOption> sortOptionProvider;
    private final Provider<List<SortOption>> sortOptionsProvider;
    private final Provider<SortPreferences> dataProvider;

    static {
        assertionsDisabled = !PlaylistSortModelFactory.class.desiredAssertionStatus();
    }

    /**
     * With assertions enabled, the first null provider raises AssertionError; with them off, nulls
     * are stored and fail only when get is called.
     */
    private PlaylistSortModelFactory(Provider<String> nameProvider, Provider<SortOption> sortOptionProvider, Provider<List<SortOption>> sortOptionsProvider, Provider<SortPreferences> dataProvider) {
        if (!assertionsDisabled && nameProvider == null) {
            throw new AssertionError();
        }
        this.nameProvider = nameProvider;
        if (!assertionsDisabled && sortOptionProvider == null) {
            throw new AssertionError();
        }
        this.sortOptionProvider = sortOptionProvider;
        if (!assertionsDisabled && sortOptionsProvider == null) {
            throw new AssertionError();
        }
        this.sortOptionsProvider = sortOptionsProvider;
        if (!assertionsDisabled && dataProvider == null) {
            throw new AssertionError();
        }
        this.dataProvider = dataProvider;
    }

    public static Factory<PlaylistSortModel> create(Provider<String> nameProvider, Provider<SortOption> sortOptionProvider, Provider<List<SortOption>> sortOptionsProvider, Provider<SortPreferences> dataProvider) {
        return new PlaylistSortModelFactory(nameProvider, sortOptionProvider, sortOptionsProvider, dataProvider);
    }

    /**
     * The raw Factory makes this return Object; create presents this factory as
     * Factory<PlaylistSortModel>.
     */
    @Override
    public final Object get() {
        return new PlaylistSortModel(nameProvider.get(), sortOptionProvider.get(), sortOptionsProvider.get(), dataProvider.get());
    }
}
