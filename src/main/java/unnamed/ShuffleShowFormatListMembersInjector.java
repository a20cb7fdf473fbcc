/*
 * Fills a ShuffleShowFormatList after construction. injectMembers sets the presenter from
 * sessionState, then passes the flags, sort option, image loader, filter data, player actions,
 * sponsorship and context URI providers to PlaylistFragmentMembersInjector helpers, and finally
 * sets usePlaceholder from offlineMode. The presenter and usePlaceholder values are resolved here,
 * while the helper calls receive providers rather than values. The constructor is private, so
 * create is the only entry point.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShuffleShowFormatListMembersInjector implements MembersInjector {
    private static boolean assertionsDisabled = !ShuffleShowFormatListMembersInjector.class.desiredAssertionStatus();
    private final Provider<BitmapLoader> imageLoader;
    private final Provider<LegacyPlayerActions> legacyPlayerActions;
    private final Provider<SponsoredContext> connectivity;
    private final Provider<String> sourceUri;
    private final Provider<Boolean> offlineMode;
    private final Provider<Flags> flags;
    private final Provider<SortOption> sortOption;
    /**
     * Raw Provider; its value type is not fixed here.
     */
    private final Provider filterData;
    private final Provider<PlaylistPresenter> sessionState;

    /**
     * Parameter order differs from field order; create passes its arguments through unchanged in
     * parameter order.
     */
    private ShuffleShowFormatListMembersInjector(Provider<PlaylistPresenter> sessionState, Provider<Flags> flags, Provider<SortOption> sortOption, Provider<BitmapLoader> imageLoader, Provider filterData, Provider<LegacyPlayerActions> legacyPlayerActions, Provider<SponsoredContext> connectivity, Provider<String> sourceUri, Provider<Boolean> offlineMode) {
        // One nested check runs per argument in parameter order, and only with assertions enabled;
        // the first null throws AssertionError. With assertions disabled, all nine values are
        // stored as given.
        if (assertionsDisabled || sessionState != null) {
            if (assertionsDisabled || flags != null) {
                if (assertionsDisabled || sortOption != null) {
                    if (assertionsDisabled || imageLoader != null) {
                        if (assertionsDisabled || filterData != null) {
                            if (assertionsDisabled || legacyPlayerActions != null) {
                                if (assertionsDisabled || connectivity != null) {
                                    if (assertionsDisabled || sourceUri != null) {
                                        if (assertionsDisabled || offlineMode != null) {
                                            this.sessionState = sessionState;
                                            this.flags = flags;
                                            this.sortOption = sortOption;
                                            this.imageLoader = imageLoader;
                                            this.filterData = filterData;
                                            this.legacyPlayerActions = legacyPlayerActions;
                                            this.connectivity = connectivity;
                                            this.sourceUri = sourceUri;
                                            this.offlineMode = offlineMode;
                                            return;
                                        }
                                        throw new AssertionError();
                                    }
                                    throw new AssertionError();
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<ShuffleShowFormatList> create(Provider<PlaylistPresenter> sessionState, Provider<Flags> flags, Provider<SortOption> sortOption, Provider<BitmapLoader> imageLoader, Provider filterData, Provider<LegacyPlayerActions> legacyPlayerActions, Provider<SponsoredContext> connectivity, Provider<String> sourceUri, Provider<Boolean> offlineMode) {
        return new ShuffleShowFormatListMembersInjector(sessionState, flags, sortOption, imageLoader, filterData, legacyPlayerActions, connectivity, sourceUri, offlineMode);
    }

    @Override
    public final void injectMembers(Object instance) {
        // The cast comes first, so an instance of another type throws ClassCastException, while
        // null passes the cast and is rejected just below.
        ShuffleShowFormatList showFormatListFragment = (ShuffleShowFormatList) instance;
        if (showFormatListFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFormatListFragment) showFormatListFragment).setPresenter(this.sessionState.get());
        PlaylistFragmentMembersInjector.injectFlags(showFormatListFragment, this.flags);
        PlaylistFragmentMembersInjector.injectSortOption(showFormatListFragment, this.sortOption);
        PlaylistFragmentMembersInjector.injectImageLoader(showFormatListFragment, this.imageLoader);
        PlaylistFragmentMembersInjector.injectFilterData(showFormatListFragment, this.filterData);
        PlaylistFragmentMembersInjector.injectPlayerActions(showFormatListFragment, this.legacyPlayerActions);
        PlaylistFragmentMembersInjector.injectSponsorship(showFormatListFragment, this.connectivity);
        PlaylistFragmentMembersInjector.injectContextUri(showFormatListFragment, this.sourceUri);
        ((ShowFormatListFragment) showFormatListFragment).usePlaceholder = this.offlineMode.get();
    }
}
