/*
 * Injects an OverlayView with a single dependency, a SessionSource provider created from
 * SessionSourceFactory. Unlike every other component here, it is built from its builder alone,
 * with no activity component.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class OverlayViewComponentImpl implements OverlayViewComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider<SessionSource> sourceProvider;
    private MembersInjector<OverlayView> membersInjector;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private OverlayViewComponentImpl(OverlayViewComponentBuilder builder) {
        // With assertions disabled a null builder passes this check, since the builder is never
        // read afterwards.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            this.sourceProvider = Providers.create(SessionSourceFactory.create());
            this.membersInjector = OverlayViewMembersInjector.create(this.sourceProvider);
        }
    }

    OverlayViewComponentImpl(OverlayViewComponentBuilder builder, byte b) {
        this(builder);
    }

    @Override
    public final void inject(Object o) {
        // Objects of another type throw ClassCastException before injection.
        OverlayView overlayView = (OverlayView) o;
        this.membersInjector.injectMembers(overlayView);
    }

}
