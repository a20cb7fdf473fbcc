/*
 * Builds a PresenterHolder around a HostActivity taken from the injected provider, with a fresh
 * holder and a fresh provider lookup on every get call. The second static create overload builds
 * nothing itself and passes its five providers straight to SwipeTracksViewModelFactory.
 */
package unnamed;

public final class PresenterFactory implements BindingFactory<PresenterHolder> {


    private static boolean assertionsOff;

    static {
        // Set once per class load: true when assertions are disabled for this class, which turns
        // off the null check in the constructor.
        assertionsOff =
                !PresenterFactory.class.desiredAssertionStatus()
                ? true
                : false;
    }

    private final javax.inject.Provider<HostActivity> provider;

    private PresenterFactory(javax.inject.Provider<HostActivity> provider) {
        // With assertions off, a null provider is accepted here and only fails with a
        // NullPointerException at the first get.
        if ((!assertionsOff) && (provider == null)) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static BindingFactory<PresenterHolder> create(javax.inject.Provider<HostActivity> provider) {
        return new PresenterFactory(provider);
    }

    /** The logging of the onboarding intro page (see SwipeTracksViewModelFactory, same arguments). */
    public static dagger.internal.Factory<SwipeTracksViewModel> create(javax.inject.Provider<EventLogger3> eventLogProvider,
            javax.inject.Provider<com.spotify.music.spotlets.FeatureIdentifier> featureIdentifierProvider,
            javax.inject.Provider<com.spotify.music.libs.viewuri.ViewUri> viewUriProvider, javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<EventLoggerFactory> loggersProvider) {
        return SwipeTracksViewModelFactory.create(eventLogProvider, featureIdentifierProvider, viewUriProvider, clockProvider, loggersProvider);
    }

    @Override
    public final PresenterHolder get() {
        return new PresenterHolder(provider.get());
    }
}
