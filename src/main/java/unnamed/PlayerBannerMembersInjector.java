/*
 * Members injector for PlayerBannerFragment. It holds three providers and, on each injectMembers
 * call, reads each one and writes the result straight into the fragment's package-visible fields.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets a PlayerBannerFragment's session, click tracker and flags. */
public final class PlayerBannerMembersInjector implements MembersInjector<PlayerBannerFragment> {
    private final Provider<NavigationObservableHolder> session;
    private final Provider<ClickTracker2> clickTracker;
    private final Provider<Flags> flags;

    private PlayerBannerMembersInjector(Provider<NavigationObservableHolder> session, Provider<ClickTracker2> clickTracker,
            Provider<Flags> flags) {
        this.session = session;
        this.clickTracker = clickTracker;
        this.flags = flags;
    }

    public static MembersInjector<PlayerBannerFragment> create(Provider<NavigationObservableHolder> session,
            Provider<ClickTracker2> clickTracker, Provider<Flags> flags) {
        return new PlayerBannerMembersInjector(session, clickTracker, flags);
    }

    @Override
    public void injectMembers(PlayerBannerFragment fragment) {
        // The fragment is checked before any provider is read, so nothing is fetched for a
        // rejected call.
        Preconditions2.checkNotNull(fragment);
        // Each get runs once per injection; whether the same instance comes back depends on the
        // provider passed to create.
        fragment.session = session.get();
        fragment.clickTracker = clickTracker.get();
        // Flags must be set before onCreateView, because isShown reads them to choose the banner's
        // visibility.
        fragment.flags = flags.get();
    }
}
