/*
 * Fills the swipe fragment's presenter, adapter and swipe handler fields from three providers. The
 * fragment reads the presenter in onCreate and the adapter and handler in onCreateView, so
 * injection must come before both of those.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SwipeFragmentMembersInjector implements MembersInjector {
    /**
     * True when assertions are off, and then null providers are stored as they are. Otherwise the
     * first null provider, in parameter order, raises AssertionError.
     */
    private static boolean assertionsDisabled = (!SwipeFragmentMembersInjector.class.desiredAssertionStatus());
    private final Provider<SampleTrackAdapter> adapterProvider;
    private final Provider<SwipeDiscoverWeeklyPresenter> presenterProvider;
    private final Provider<SampleTrackFilter> swipeHandlerProvider;

    private SwipeFragmentMembersInjector(Provider<SwipeDiscoverWeeklyPresenter> presenterProvider, Provider<SampleTrackAdapter> adapterProvider, Provider<SampleTrackFilter> swipeHandlerProvider) {
        if (assertionsDisabled || presenterProvider != null) {
            this.presenterProvider = presenterProvider;
            if (assertionsDisabled || adapterProvider != null) {
                this.adapterProvider = adapterProvider;
                if (assertionsDisabled || swipeHandlerProvider != null) {
                    this.swipeHandlerProvider = swipeHandlerProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<SwipeDiscoverWeeklyFragment> create(Provider<SwipeDiscoverWeeklyPresenter> presenterProvider, Provider<SampleTrackAdapter> adapterProvider, Provider<SampleTrackFilter> swipeHandlerProvider) {
        return new SwipeFragmentMembersInjector(presenterProvider, adapterProvider, swipeHandlerProvider);
    }

    @Override
    public final void injectMembers(Object instance) {
        SwipeDiscoverWeeklyFragment swipeDiscoverWeeklyFragment = (SwipeDiscoverWeeklyFragment) instance;
        // The cast runs first, so an instance of any other type fails with ClassCastException
        // before this null check is reached.
        if (swipeDiscoverWeeklyFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks each provider exactly once, so injecting two fragments makes two rounds
        // of provider calls.
        swipeDiscoverWeeklyFragment.presenter = this.presenterProvider.get();
        swipeDiscoverWeeklyFragment.adapter = this.adapterProvider.get();
        swipeDiscoverWeeklyFragment.swipeHandler = this.swipeHandlerProvider.get();
    }
}
