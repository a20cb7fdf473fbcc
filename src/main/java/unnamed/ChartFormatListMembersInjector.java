package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;

/**
 * Fills a ChartFormatListFragment's injected fields. The presenter is fetched here; the other
 * seven providers are handed to AbstractPlaylistFragmentInjector.
 */
public final class ChartFormatListMembersInjector implements MembersInjector<ChartFormatListFragment> {
    private static final boolean $assertionsDisabled;
    private final Provider2<PlaylistPresenter> fragmentProvider;
    private final Provider2<Flags> flagsProvider;
    private final Provider2<SortOption> sortOptionProvider;
    private final Provider2<BitmapLoader> playerProvider;
    private final Provider2 optionsProvider;
    private final Provider2<LegacyPlayerActions> legacyPlayerActionsProvider;
    private final Provider2<SponsoredContext> sessionProvider;
    private final Provider2<String> feedNameProvider;

    static {
        // Read once per class load. The constructor's null checks run only when assertions are
        // enabled for this class; otherwise a null provider is stored unchecked.
        boolean z = !ChartFormatListMembersInjector.class.desiredAssertionStatus();
        $assertionsDisabled = z;
    }

    /**
     * Private, so instances come only from create. Each provider is checked and then stored, in
     * parameter order.
     */
    private ChartFormatListMembersInjector(Provider2<PlaylistPresenter> fragmentProvider, Provider2<Flags> flagsProvider, Provider2<SortOption> sortOptionProvider, Provider2<BitmapLoader> playerProvider,
                                           Provider2 optionsProvider, Provider2<LegacyPlayerActions> legacyPlayerActionsProvider, Provider2<SponsoredContext> sessionProvider,
                                           Provider2<String> feedNameProvider) {
        if (!$assertionsDisabled && fragmentProvider == null) {
            throw new AssertionError();
        }
        this.fragmentProvider = fragmentProvider;
        if (!$assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!$assertionsDisabled && sortOptionProvider == null) {
            throw new AssertionError();
        }
        this.sortOptionProvider = sortOptionProvider;
        if (!$assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!$assertionsDisabled && optionsProvider == null) {
            throw new AssertionError();
        }
        this.optionsProvider = optionsProvider;
        if (!$assertionsDisabled && legacyPlayerActionsProvider == null) {
            throw new AssertionError();
        }
        this.legacyPlayerActionsProvider = legacyPlayerActionsProvider;
        if (!$assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!$assertionsDisabled && feedNameProvider == null) {
            throw new AssertionError();
        }
        this.feedNameProvider = feedNameProvider;
    }

    public static MembersInjector<ChartFormatListFragment> create(Provider2<PlaylistPresenter> fragmentProvider, Provider2<Flags> flagsProvider,
                                                                  Provider2<SortOption> sortOptionProvider, Provider2<BitmapLoader> playerProvider, Provider2 optionsProvider, Provider2<LegacyPlayerActions> legacyPlayerActionsProvider,
                                                                  Provider2<SponsoredContext> sessionProvider, Provider2<String> feedNameProvider) {
        return new ChartFormatListMembersInjector(fragmentProvider, flagsProvider, sortOptionProvider, playerProvider, optionsProvider, legacyPlayerActionsProvider, sessionProvider,
            feedNameProvider);
    }

    @Override
    public final void injectMembers(Object paramObject) {
        ChartFormatListFragment localChartFormatListFragment = (ChartFormatListFragment) paramObject;
        // The cast succeeds on null, so this explicit check is what stops a null target before any
        // field is set.
        if (localChartFormatListFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((PresenterFragment) localChartFormatListFragment).setPresenter((PlaylistPresenter) fragmentProvider.get());
        // These fields are declared by AbstractPlaylistFragment, so the shared helpers fill them,
        // one provider each.
        AbstractPlaylistFragmentInjector.injectFlags(localChartFormatListFragment, flagsProvider);
        AbstractPlaylistFragmentInjector.injectSortOption(localChartFormatListFragment, sortOptionProvider);
        AbstractPlaylistFragmentInjector.injectBitmapLoader(localChartFormatListFragment, playerProvider);
        AbstractPlaylistFragmentInjector.injectOptions(localChartFormatListFragment, optionsProvider);
        AbstractPlaylistFragmentInjector.injectPlayerActions(localChartFormatListFragment, legacyPlayerActionsProvider);
        AbstractPlaylistFragmentInjector.injectSponsoredContext(localChartFormatListFragment, sessionProvider);
        AbstractPlaylistFragmentInjector.injectFeedName(localChartFormatListFragment, feedNameProvider);
    }
}
