/*
 * Injects a fragment's dependencies. injectMembers sets the presenter through
 * BaseFormatListFragment.setPresenter, then assigns flags, sort option, image loader, filter data,
 * player actions, sponsorship and context uri straight into the fragment's fields, calling each
 * provider once per injection. The static inject methods each set one field for callers that
 * inject members one at a time. Injection has to finish before onCreateView, which reads
 * filterData, sortOption, sponsorship, contextUri and flags.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PlaylistFragmentMembersInjector<P extends PlaylistPresenter2> implements MembersInjector {
    private Provider<PlaylistPresenter> presenterProvider;
    private Provider<Flags> flagsProvider;
    private Provider<SortOption> sortOptionProvider;
    private Provider<BitmapLoader> imageLoaderProvider;
    private Provider<SortFilterData> filterDataProvider;
    private Provider<LegacyPlayerActions> playerActionsProvider;
    private Provider<SponsoredContext> sponsorshipProvider;
    private Provider<String> contextUriProvider;

    static {
        // The result is discarded; the block only queries the assertion status.
        PlaylistFragmentMembersInjector.class.desiredAssertionStatus();
    }

    /**
     * Providers are stored without null checks, so a null provider fails only when injectMembers
     * or a static helper calls it.
     */
    public PlaylistFragmentMembersInjector(Provider<PlaylistPresenter> presenterProvider, Provider<Flags> flagsProvider, Provider<SortOption> sortOptionProvider, Provider<BitmapLoader> imageLoaderProvider,
                                           Provider<SortFilterData> filterDataProvider, Provider<LegacyPlayerActions> playerActionsProvider, Provider<SponsoredContext> sponsorshipProvider, Provider<String> contextUriProvider) {
        this.presenterProvider = presenterProvider;
        this.flagsProvider = flagsProvider;
        this.sortOptionProvider = sortOptionProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.filterDataProvider = filterDataProvider;
        this.playerActionsProvider = playerActionsProvider;
        this.sponsorshipProvider = sponsorshipProvider;
        this.contextUriProvider = contextUriProvider;
    }

    /**
     * Each static helper calls its provider once and overwrites the field, so calling one after
     * injectMembers replaces that dependency.
     */
    public static <P extends PlaylistPresenter2> void injectFlags(AbstractPlaylistFragment<P> fragment, Provider<Flags> flagsProvider) {
        fragment.flags = flagsProvider.get();
    }

    public static <P extends PlaylistPresenter2> void injectSortOption(AbstractPlaylistFragment<P> fragment, Provider<SortOption> sortOptionProvider) {
        fragment.sortOption = sortOptionProvider.get();
    }

    public static <P extends PlaylistPresenter2> void injectImageLoader(AbstractPlaylistFragment<P> fragment, Provider<BitmapLoader> imageLoaderProvider) {
        fragment.imageLoader = imageLoaderProvider.get();
    }

    public static <P extends PlaylistPresenter2> void injectFilterData(AbstractPlaylistFragment<P> fragment, Provider<SortFilterData> filterDataProvider) {
        fragment.filterData = filterDataProvider.get();
    }

    public static <P extends PlaylistPresenter2> void injectPlayerActions(AbstractPlaylistFragment<P> fragment, Provider<LegacyPlayerActions> playerActions) {
        fragment.playerActions = playerActions.get();
    }

    public static <P extends PlaylistPresenter2> void injectSponsorship(AbstractPlaylistFragment<P> fragment, Provider<SponsoredContext> sponsorshipProvider) {
        fragment.sponsorship = sponsorshipProvider.get();
    }

    public static <P extends PlaylistPresenter2> void injectContextUri(AbstractPlaylistFragment<P> fragment, Provider<String> contextUriProvider) {
        fragment.contextUri = contextUriProvider.get();
    }

    @Override
    public final void injectMembers(Object object) {
        // Unchecked cast: an object that is not an AbstractPlaylistFragment fails here with
        // ClassCastException, while null passes the cast and is rejected just below.
        AbstractPlaylistFragment<P> fragment = (AbstractPlaylistFragment)object;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((BaseFormatListFragment) fragment).setPresenter(presenterProvider.get());
            fragment.flags = flagsProvider.get();
            // Set here, so a later showSortOption call (allowed only before onCreateView) replaces
            // it.
            fragment.sortOption = sortOptionProvider.get();
            fragment.imageLoader = imageLoaderProvider.get();
            // Must be set before onCreateView, because hasFilterOptions and addHeaders dereference
            // it.
            fragment.filterData = filterDataProvider.get();
            fragment.playerActions = playerActionsProvider.get();
            fragment.sponsorship = sponsorshipProvider.get();
            fragment.contextUri = contextUriProvider.get();
        }
    }
}
