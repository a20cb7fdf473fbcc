/*
 * Wires a MusicLiteController from MusicLiteModule providers taken off the activity component.
 * Config, connectivity and network status are combined into an enabled observable. The config,
 * that enabled observable and the data-saver provider are then combined into a visible observable.
 * The members injector pairs the visible observable with the fragment manager and session state,
 * and inject applies it to each controller.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class MusicLiteControllerComponentImpl implements MusicLiteControllerComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider<Observable<Boolean>> enabledObservable;
    private Provider<Observable<Boolean>> visibleObservable;
    private MembersInjector<MusicLiteController> membersInjector;
    private NowPlayingActivityComponent component;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private MusicLiteControllerComponentImpl(NowPlayingActivityComponent add, MusicLiteControllerComponentBuilder builder) {
        this.component = add;
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            // configProvider is requested separately here and on the next line rather than stored
            // in a field.
            this.enabledObservable = EnabledObservableFactory.create(MusicLiteModule.configProvider(this.component), MusicLiteModule.connectivityProvider(this.component), MusicLiteModule.networkStatusProvider(this.component));
            // Reads enabledObservable, so it has to come after the enabled observable is assigned;
            // otherwise null would be passed.
            this.visibleObservable = VisibleObservableFactory.create(MusicLiteModule.configProvider(this.component), this.enabledObservable, MusicLiteModule.dataSaverProvider(this.component));
            // Assigned last because it needs visibleObservable.
            this.membersInjector = MusicLiteControllerMembersInjector.create(MusicLiteModule.fragmentManagerProvider(this.component), MusicLiteModule.sessionStateProvider(this.component), this.visibleObservable);
        }
    }

    MusicLiteControllerComponentImpl(NowPlayingActivityComponent add, MusicLiteControllerComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // Objects of any other type throw ClassCastException before injection.
        MusicLiteController musicLiteController = (MusicLiteController) o;
        this.membersInjector.injectMembers(musicLiteController);
    }

}
