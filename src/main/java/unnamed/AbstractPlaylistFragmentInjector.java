package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;

import javax.inject.Provider;

/**
 * The generated static injection of AbstractPlaylistFragment's fields, which the members injectors
 * of its subclasses (chart pages, ...) call with their providers.
 */
public final class AbstractPlaylistFragmentInjector {

    private AbstractPlaylistFragmentInjector() {
    }

    public static void injectFlags(AbstractPlaylistFragment instance, Provider<Flags> provider) {
        instance.flags = provider.get();
    }

    public static void injectSortOption(AbstractPlaylistFragment instance, Provider<SortOption> provider) {
        instance.sortOption = provider.get();
    }

    public static void injectBitmapLoader(AbstractPlaylistFragment instance, Provider<BitmapLoader> provider) {
        instance.imageLoader = provider.get();
    }

    /** The page's sort and filter options. */
    @SuppressWarnings("rawtypes")
    public static void injectOptions(AbstractPlaylistFragment instance, Provider provider) {
        instance.filterData = (SortFilterData) provider.get();
    }

    public static void injectPlayerActions(AbstractPlaylistFragment instance, Provider<LegacyPlayerActions> provider) {
        instance.playerActions = provider.get();
    }

    public static void injectSponsoredContext(AbstractPlaylistFragment instance, Provider<SponsoredContext> provider) {
        instance.sponsorship = provider.get();
    }

    /** The feed (context) the page's tracks play in. */
    public static void injectFeedName(AbstractPlaylistFragment instance, Provider<String> provider) {
        instance.contextUri = provider.get();
    }
}
