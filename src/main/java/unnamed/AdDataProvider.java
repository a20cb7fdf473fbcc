/*
 * Builds a fresh EventLogger6 on every get() by resolving an EventLogger3 and a Reason from the
 * two injected providers. The reason's ad slot name and its view URI, turned into a string, are
 * passed along with the logger. Instances exist only through the static create(), and the
 * providers are resolved lazily, once per get() and not at construction.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This class can provide a Factory to build {@link EventLogger6} instances.
 */
public final class AdDataProvider implements Factory<EventLogger6> {
    private static boolean $assertionsDisabled = !AdDataProvider.class.desiredAssertionStatus();
    private final Provider<EventLogger3> eventLoggerProvider;
    private final Provider<Reason> reasonProvider;

    private AdDataProvider(Provider<EventLogger3> provider, Provider<Reason> provider2) {
        // The null checks run only when assertions are enabled for this class. With assertions
        // off, a null provider is stored as is and only fails, with a NullPointerException, when
        // get() dereferences it.
        if ($assertionsDisabled || provider != null) {
            this.eventLoggerProvider = provider;
            if ($assertionsDisabled || provider2 != null) {
                this.reasonProvider = provider2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<EventLogger6> create(Provider<EventLogger3> provider, Provider<Reason> provider2) {
        return new AdDataProvider(provider, provider2);
    }

    @Override
    public EventLogger6 get() {
        EventLogger3 detector = this.eventLoggerProvider.get();
        Reason reason = this.reasonProvider.get();
        // A Reason whose view URI is null makes toString() throw before the logger is built.
        return Preconditions3
                .checkNotNull(new EventLogger6(reason.mAdSlotName, reason.mViewUri.toString(), detector),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
