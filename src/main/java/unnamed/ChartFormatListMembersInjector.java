/*
 * Dagger members injector for ChartFormatListFragment. It holds eight providers. On injectMembers
 * it sets the presenter through the PresenterFragment setter, then hands each remaining provider
 * to the matching AbstractPlaylistFragmentInjector helper in a fixed order. The presenter is
 * fetched here with get, while the seven helpers receive the providers themselves rather than
 * provided values. Instances come only from create, and provider null checks run only with
 * assertions enabled.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChartFormatListMembersInjector implements MembersInjector {
    /**
     * Set once in the static block; true means the constructor skips its null checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the PlaylistPresenter given to the fragment.
     */
    private final Provider<PlaylistPresenter> fragmentProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<SortOption> sortOptionProvider;
    /**
     * Its values are BitmapLoader instances; it feeds injectBitmapLoader.
     */
    private final Provider<BitmapLoader> playerProvider;
    /**
     * Raw Provider whose element type is not stated; it goes to injectOptions as it is.
     */
    private final Provider optionsProvider;
    private final Provider<LegacyPlayerActions> legacyPlayerActionsProvider;
    private final Provider<SponsoredContext> sessionProvider;
    private final Provider<String> feedNameProvider;

    static {
        boolean z = !ChartFormatListMembersInjector.class.desiredAssertionStatus();
        $assertionsDisabled = z;
    }

    /**
     * Private, so callers use create; argument order here and in create must match the field each
     * provider is meant for, because the raw optionsProvider accepts any Provider and a swap with
     * it would still compile.
     */
    private ChartFormatListMembersInjector(Provider<PlaylistPresenter> fragmentProvider, Provider<Flags> flagsProvider, Provider<SortOption> sortOptionProvider, Provider<BitmapLoader> playerProvider,
                                           Provider optionsProvider, Provider<LegacyPlayerActions> legacyPlayerActionsProvider, Provider<SponsoredContext> sessionProvider,
                                           Provider<String> feedNameProvider) {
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

    public static MembersInjector<ChartFormatListFragment> create(Provider<PlaylistPresenter> fragmentProvider, Provider<Flags> flagsProvider,
                                                                  Provider<SortOption> sortOptionProvider, Provider<BitmapLoader> playerProvider, Provider optionsProvider, Provider<LegacyPlayerActions> legacyPlayerActionsProvider,
                                                                  Provider<SponsoredContext> sessionProvider, Provider<String> feedNameProvider) {
        return new ChartFormatListMembersInjector(fragmentProvider, flagsProvider, sortOptionProvider, playerProvider, optionsProvider, legacyPlayerActionsProvider, sessionProvider,
            feedNameProvider);
    }

    @Override
    public final void injectMembers(Object paramObject) {
        // Any other type fails this cast with ClassCastException before the null check; a null
        // passes the cast and is rejected with NullPointerException.
        ChartFormatListFragment localChartFormatListFragment = (ChartFormatListFragment) paramObject;
        if (localChartFormatListFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((PresenterFragment) localChartFormatListFragment).setPresenter(fragmentProvider.get());
        // The presenter is set first, then each helper fills one base member from its provider, in
        // the order the providers were passed to create.
        AbstractPlaylistFragmentInjector.injectFlags(localChartFormatListFragment, flagsProvider);
        AbstractPlaylistFragmentInjector.injectSortOption(localChartFormatListFragment, sortOptionProvider);
        AbstractPlaylistFragmentInjector.injectBitmapLoader(localChartFormatListFragment, playerProvider);
        AbstractPlaylistFragmentInjector.injectOptions(localChartFormatListFragment, optionsProvider);
        AbstractPlaylistFragmentInjector.injectPlayerActions(localChartFormatListFragment, legacyPlayerActionsProvider);
        AbstractPlaylistFragmentInjector.injectSponsoredContext(localChartFormatListFragment, sessionProvider);
        AbstractPlaylistFragmentInjector.injectFeedName(localChartFormatListFragment, feedNameProvider);
    }
}
