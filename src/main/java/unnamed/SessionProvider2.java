/*
 * Dagger Factory that builds a new EventLogger6 on each get call, tagged with the
 * assisted-curation feature identifier and the module's view URI, and given the sender from the
 * injected provider. The constructor's null checks on its arguments run only when assertions are
 * enabled.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionProvider2 implements Factory {
    /**
     * True when assertions are off, so the constructor's checks are skipped.
     */
    private static boolean assertionsDisabled;
    private final EditFragmentModule module;
    private final Provider<EventLogger3> trackProvider;

    static {
        boolean z;
        if (!SessionProvider2.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private SessionProvider2(EditFragmentModule module, Provider<EventLogger3> trackProvider) {
        if (assertionsDisabled || module != null) {
            this.module = module;
            if (assertionsDisabled || trackProvider != null) {
                this.trackProvider = trackProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<EventLogger6> create(EditFragmentModule module, Provider<EventLogger3> trackProvider) {
        return new SessionProvider2(module, trackProvider);
    }

    @Override
    public final Object get() {
        EditFragmentModule module = this.module;
        // Fetched on every call, so each logger gets the sender the provider returns at that
        // moment.
        EventLogger3 eventSender = this.trackProvider.get();
        return Preconditions3.checkNotNull(new EventLogger6(FeatureIdentifiers.ASSISTED_CURATION, module.viewUri, eventSender), "Cannot return null from a non-@Nullable @Provides method");
    }
}
