/*
 * Injects dependencies into a DiscoverWeeklyFragment from nine stored providers. create only
 * stores the providers. injectMembers resolves the presenter at once, hands seven providers to
 * PlaylistFragmentMembersInjector helpers, and stores the swipe-cell provider itself on the
 * fragment, which resolves it later in addHeaders. The constructor's null-provider checks run only
 * when Java assertions are enabled for this class.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DiscoverWeeklyFragment_MembersInjector implements MembersInjector {
    /**
     * Computed once at class load from desiredAssertionStatus. When true, every constructor guard
     * below is skipped.
     */
    private static boolean assertionsDisabled;
    /**
     * Handed to the fragment unresolved, so the Optional is produced only when the fragment asks
     * for it.
     */
    private final Provider<Optional<SwipeDiscoverWeeklyEntityCell>> entityCellProvider;
    private final Provider<BitmapLoader> playerProvider;
    private final Provider<SortOption> sortOptionProvider;
    private final Provider<SponsoredContext> connectProvider;
    /**
     * Raw Provider, so any provider type fits this slot without a compile error. Keep the argument
     * order in create and the constructor correct by hand.
     */
    private final Provider playbackProvider;
    private final Provider<LegacyPlayerActions> legacyPlayerActionsProvider;
    private final Provider<PlaylistPresenter> sessionStateProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<String> userNameProvider;

    static {
        boolean disabled = !DiscoverWeeklyFragment_MembersInjector.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Parameters are in a different order from the field declarations, so match them by name, not
     * position. With assertions disabled, a null provider is accepted here and fails only at the
     * first call of get on it. For sessionStateProvider, that call happens inside injectMembers.
     */
    private DiscoverWeeklyFragment_MembersInjector(Provider<PlaylistPresenter> sessionStateProvider, Provider<Flags> flagsProvider, Provider<SortOption> sortOptionProvider, Provider<BitmapLoader> playerProvider, Provider playbackProvider, Provider<LegacyPlayerActions> legacyPlayerActionsProvider, Provider<SponsoredContext> connectProvider, Provider<String> userNameProvider, Provider<Optional<SwipeDiscoverWeeklyEntityCell>> entityCellProvider) {
        if (!assertionsDisabled && sessionStateProvider == null) {
            throw new AssertionError();
        }
        this.sessionStateProvider = sessionStateProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && sortOptionProvider == null) {
            throw new AssertionError();
        }
        this.sortOptionProvider = sortOptionProvider;
        if (!assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!assertionsDisabled && playbackProvider == null) {
            throw new AssertionError();
        }
        this.playbackProvider = playbackProvider;
        if (!assertionsDisabled && legacyPlayerActionsProvider == null) {
            throw new AssertionError();
        }
        this.legacyPlayerActionsProvider = legacyPlayerActionsProvider;
        if (!assertionsDisabled && connectProvider == null) {
            throw new AssertionError();
        }
        this.connectProvider = connectProvider;
        if (!assertionsDisabled && userNameProvider == null) {
            throw new AssertionError();
        }
        this.userNameProvider = userNameProvider;
        if (!assertionsDisabled && entityCellProvider == null) {
            throw new AssertionError();
        }
        this.entityCellProvider = entityCellProvider;
    }

    /**
     * Only forwards to the private constructor in the same argument order. Nothing is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<DiscoverWeeklyFragment> create(Provider<PlaylistPresenter> sessionStateProvider, Provider<Flags> flagsProvider, Provider<SortOption> sortOptionProvider, Provider<BitmapLoader> playerProvider, Provider playbackProvider, Provider<LegacyPlayerActions> legacyPlayerActionsProvider, Provider<SponsoredContext> connectProvider, Provider<String> userNameProvider, Provider<Optional<SwipeDiscoverWeeklyEntityCell>> entityCellProvider) {
        return (MembersInjector<DiscoverWeeklyFragment>)new DiscoverWeeklyFragment_MembersInjector(sessionStateProvider, flagsProvider, sortOptionProvider, playerProvider, playbackProvider, legacyPlayerActionsProvider, connectProvider, userNameProvider, entityCellProvider);
    }

    @Override
    public final void injectMembers(Object object) {
        // The cast runs before the null check. A null object passes the cast and reaches the
        // check, while an object that is not a DiscoverWeeklyFragment fails with
        // ClassCastException.
        Object fragment = (DiscoverWeeklyFragment)object;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFormatListFragment)fragment).setPresenter(this.sessionStateProvider.get());
        PlaylistFragmentMembersInjector.injectFlags((DiscoverWeeklyFragment)fragment, this.flagsProvider);
        PlaylistFragmentMembersInjector.injectSortOption((DiscoverWeeklyFragment)fragment, this.sortOptionProvider);
        PlaylistFragmentMembersInjector.injectImageLoader((DiscoverWeeklyFragment)fragment, this.playerProvider);
        PlaylistFragmentMembersInjector.injectFilterData((DiscoverWeeklyFragment)fragment, this.playbackProvider);
        PlaylistFragmentMembersInjector.injectPlayerActions((DiscoverWeeklyFragment)fragment, this.legacyPlayerActionsProvider);
        PlaylistFragmentMembersInjector.injectSponsorship((DiscoverWeeklyFragment)fragment, this.connectProvider);
        PlaylistFragmentMembersInjector.injectContextUri((DiscoverWeeklyFragment)fragment, this.userNameProvider);
        ((DiscoverWeeklyFragment)fragment).swipeEntityCell = this.entityCellProvider;
    }
}
