/*
 * Injects a NowPlayingFragment2's dependencies from seven providers supplied through create.
 * injectMembers hands the first three providers to BaseFragmentInjector helpers and resolves the
 * next three at once into fragment fields. It stores the last provider itself in the view field,
 * leaving the fragment to resolve it. The constructor's null checks depend on a class-level flag
 * computed once in the static block.
 */
package unnamed;

import android.view.View;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContentViewMembersInjector implements MembersInjector<NowPlayingFragment2> {
    /**
     * Holds the negation of desiredAssertionStatus(), so it is true when assertions are disabled
     * for this class. The constructor's checks fire only while it is false.
     */
    private static boolean assertionsEnabled;
    private final Provider<UpsellPresenter> sessionProvider;
    private final Provider<OrientationLogger> libraryProvider;
    private final Provider<View> rootView;
    private final Provider<NpvOverlayPresenter> playerStateProvider;
    private final Provider<AutoPlayHolder> playerQueueProvider;
    private final Provider<DoubleTapPlayPause> contextProvider;
    private final Provider<NowPlayingView2> userProvider;

    static {
        boolean disabled;
        if (!ContentViewMembersInjector.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsEnabled = disabled;
    }

    private ContentViewMembersInjector(Provider<UpsellPresenter> sessionProvider,
            Provider<OrientationLogger> libraryProvider, Provider<View> rootView,
            Provider<NpvOverlayPresenter> playerStateProvider, Provider<AutoPlayHolder> playerQueueProvider,
            Provider<DoubleTapPlayPause> contextProvider, Provider<NowPlayingView2> userProvider) {
        // Each provider is checked before it is assigned. With assertions disabled, a null
        // provider is stored without error.
        if (!assertionsEnabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!assertionsEnabled && libraryProvider == null) {
            throw new AssertionError();
        }
        this.libraryProvider = libraryProvider;
        if (!assertionsEnabled && rootView == null) {
            throw new AssertionError();
        }
        this.rootView = rootView;
        if (!assertionsEnabled && playerStateProvider == null) {
            throw new AssertionError();
        }
        this.playerStateProvider = playerStateProvider;
        if (!assertionsEnabled && playerQueueProvider == null) {
            throw new AssertionError();
        }
        this.playerQueueProvider = playerQueueProvider;
        if (!assertionsEnabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsEnabled && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static MembersInjector<NowPlayingFragment2> create(Provider<UpsellPresenter> sessionProvider,
            Provider<OrientationLogger> libraryProvider, Provider<View> rootView,
            Provider<NpvOverlayPresenter> playerStateProvider, Provider<AutoPlayHolder> playerQueueProvider,
            Provider<DoubleTapPlayPause> contextProvider, Provider<NowPlayingView2> userProvider) {
        // The only way to build an instance, since the constructor is private; the arguments keep
        // the constructor's order.
        return new ContentViewMembersInjector(sessionProvider, libraryProvider, rootView, playerStateProvider,
                playerQueueProvider, contextProvider, userProvider);
    }

    @Override
    public final void injectMembers(NowPlayingFragment2 fragment) {
        // Rejects a null fragment before any provider is touched, so no get() runs for it.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(fragment, this.sessionProvider);
        BaseFragmentInjector.injectLogger(fragment, this.libraryProvider);
        BaseFragmentInjector.injectRootView(fragment, this.rootView);
        // get() runs on every injection, so the providers, not this class, decide whether
        // fragments share these objects.
        fragment.viewBinder = this.playerStateProvider.get();
        fragment.pageController = this.playerQueueProvider.get();
        fragment.scrollHelper = this.contextProvider.get();
        // Stores the provider itself rather than a value, so nothing is created for this field
        // during injection.
        fragment.view = this.userProvider;
    }
}
