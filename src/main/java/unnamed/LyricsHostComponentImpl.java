/*
 * Injects a LyricsHost with one dependency, a navigator provider that is taken from the activity
 * component rather than built here. Each call to inject hands the host to that members injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class LyricsHostComponentImpl implements LyricsHostComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider<Navigator> navigatorProvider;
    private MembersInjector<LyricsHost> membersInjector;
    private NowPlayingActivityComponent component;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private LyricsHostComponentImpl(NowPlayingActivityComponent add, LyricsHostComponentBuilder builder) {
        this.component = add;
        // With assertions disabled a null builder is accepted, because it is never read
        // afterwards.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            // Unchecked raw cast that reuses the activity component's own provider. Every host
            // injected here gets whatever that provider returns, and the cast itself is not
            // checked at runtime.
            this.navigatorProvider = (Provider<Navigator>) (Provider) this.component.navigatorProvider;
            this.membersInjector = LyricsHostMembersInjector.create(this.navigatorProvider);
        }
    }

    LyricsHostComponentImpl(NowPlayingActivityComponent add, LyricsHostComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // Any non-LyricsHost argument throws ClassCastException.
        LyricsHost lyricsHost = (LyricsHost) o;
        this.membersInjector.injectMembers(lyricsHost);
    }

}
