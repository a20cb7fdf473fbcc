/*
 * Sets an OverlayView's session source from its provider when dagger injects the view, so
 * sessionId() stops returning null.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets an OverlayView's session source. */
public final class OverlayViewMembersInjector implements MembersInjector<OverlayView> {
    private final Provider<SessionSource> sessionSource;

    private OverlayViewMembersInjector(Provider<SessionSource> sessionSource) {
        this.sessionSource = sessionSource;
    }

    public static MembersInjector<OverlayView> create(Provider<SessionSource> sessionSource) {
        return new OverlayViewMembersInjector(sessionSource);
    }

    @Override
    public void injectMembers(OverlayView view) {
        Preconditions2.checkNotNull(view);
        // The provider is asked anew on each injection.
        view.sessionSource = sessionSource.get();
    }
}
