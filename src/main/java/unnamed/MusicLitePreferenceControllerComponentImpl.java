/*
 * Wires a MusicLitePreferenceController. It uses the same enabled-then-visible observable chain as
 * MusicLiteControllerComponentImpl and adds NftPreferences built from the activity's context
 * provider. The members injector receives the fragment manager, session state, visible observable
 * and preferences, and inject applies it to every controller passed in.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class MusicLitePreferenceControllerComponentImpl implements MusicLitePreferenceControllerComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider<Observable<Boolean>> enabledObservable;
    private Provider<Observable<Boolean>> visibleObservable;
    /**
     * Holds the NftPreferences provider, which becomes the members injector's fourth argument.
     */
    private Provider<NftPreferences> sessionProvider;
    private MembersInjector<MusicLitePreferenceController> membersInjector;
    private NowPlayingActivityComponent component;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private MusicLitePreferenceControllerComponentImpl(NowPlayingActivityComponent add, MusicLitePreferenceControllerComponentBuilder builder) {
        this.component = add;
        // With assertions disabled a null builder passes this point and construction completes,
        // since the builder is not read again.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            this.enabledObservable = EnabledObservableFactory.create(MusicLiteModule.configProvider(this.component), MusicLiteModule.connectivityProvider(this.component), MusicLiteModule.networkStatusProvider(this.component));
            // Takes enabledObservable as input, so the enabled observable must be assigned on the
            // line before.
            this.visibleObservable = VisibleObservableFactory.create(MusicLiteModule.configProvider(this.component), this.enabledObservable, MusicLiteModule.dataSaverProvider(this.component));
            this.sessionProvider = NftPreferencesFactory.create(this.component.contextProvider);
            // Built last because it needs both visibleObservable and sessionProvider; reordering
            // would pass null fields.
            this.membersInjector = MusicLitePreferenceControllerMembersInjector.create(MusicLiteModule.fragmentManagerProvider(this.component), MusicLiteModule.sessionStateProvider(this.component), this.visibleObservable, this.sessionProvider);
        }
    }

    MusicLitePreferenceControllerComponentImpl(NowPlayingActivityComponent add, MusicLitePreferenceControllerComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // A non-controller argument throws ClassCastException.
        MusicLitePreferenceController musicLitePreferenceController = (MusicLitePreferenceController) o;
        this.membersInjector.injectMembers(musicLitePreferenceController);
    }

}
