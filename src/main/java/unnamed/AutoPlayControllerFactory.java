/*
 * Builds a new AutoPlayController2 on each get as a Dagger factory. The playback controller, event
 * bus, auto-resume flag and foreground observer are pulled from their providers at that moment.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoPlayControllerFactory implements Factory<AutoPlayController2> {
    private final Provider<Boolean> autoResumeProvider;
    private final Provider<ForegroundObserver> foregroundProvider;
    private final Provider<PlayerEventBus> eventsProvider;
    private final Provider<ImmersiveModeController> playbackProvider;

    private AutoPlayControllerFactory(Provider<ImmersiveModeController> playbackProvider, Provider<PlayerEventBus> eventsProvider, Provider<Boolean> autoResumeProvider, Provider<ForegroundObserver> foregroundProvider) {
        // The asserts check providers only when assertions are enabled; otherwise a null provider
        // surfaces as a NullPointerException in get.
        assert playbackProvider != null;
        this.playbackProvider = playbackProvider;
        assert eventsProvider != null;
        this.eventsProvider = eventsProvider;
        assert autoResumeProvider != null;
        this.autoResumeProvider = autoResumeProvider;
        assert foregroundProvider != null;
        this.foregroundProvider = foregroundProvider;
    }

    public static Factory<AutoPlayController2> create(Provider<ImmersiveModeController> playbackProvider, Provider<PlayerEventBus> eventsProvider, Provider<Boolean> autoResumeProvider, Provider<ForegroundObserver> foregroundProvider) {
        return new AutoPlayControllerFactory(playbackProvider, eventsProvider, autoResumeProvider, foregroundProvider);
    }

    @Override
    public final AutoPlayController2 get() {
        // Events come second and auto-resume third, matching the controller's constructor. Since
        // the controller adds itself as a listener in its constructor, every get registers one
        // more listener on the event bus and the foreground observer.
        return new AutoPlayController2(this.playbackProvider.get(), this.eventsProvider.get(), this.autoResumeProvider.get(), this.foregroundProvider.get());
    }
}
