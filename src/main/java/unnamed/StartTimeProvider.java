/*
 * Provides the upsell start time as a Long. It reads "start_time" from the injected Bundle and
 * falls back to Clock.now() when that value is 0. Bundle.getLong returns 0 for a missing key, so
 * an absent key and a stored 0 are treated alike. For example, a bundle holding 1500 yields 1500,
 * while an empty bundle yields the current clock value.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StartTimeProvider implements Factory<Long> {
    private static boolean $assertionsDisabled = !StartTimeProvider.class.desiredAssertionStatus();
    private final Provider<Bundle> bundleProvider;
    private final Provider<Clock> trackProvider;

    private StartTimeProvider(Provider<Bundle> p1, Provider<Clock> p2) {
        // Both provider checks depend on assertions being enabled; with them off, nulls are stored
        // and fail in get().
        if ($assertionsDisabled || p1 != null) {
            this.bundleProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.trackProvider = p2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Long> create(Provider<Bundle> p1, Provider<Clock> p2) {
        return new StartTimeProvider(p1, p2);
    }

    @Override
    public Long get() {
        Bundle bundle = this.bundleProvider.get();
        this.trackProvider.get();
        // The primitive from getLong is autoboxed, so startTime is never null at this point.
        Long startTime = bundle.getLong("start_time");
        // A missing start time falls back to the current time
        if (startTime.longValue() == 0L) {
            startTime = Clock.now();
        }
        return Preconditions3.checkNotNull(startTime, "Cannot return null from a non-@Nullable @Provides method");
    }
}
