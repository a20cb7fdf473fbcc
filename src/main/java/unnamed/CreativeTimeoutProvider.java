/*
 * Reads a timeout from a string feature flag, parsed by TimeoutParser, with 5 as the fallback for
 * an empty value. take(1) makes each fetch emit only the first flag value and then complete.
 */
package unnamed;
import rx.Observable;

public final class CreativeTimeoutProvider {
    private final FeatureFlags flagResolver;
    final long timeout;

    public CreativeTimeoutProvider(FeatureFlags flagResolver2) {
        this(flagResolver2, defaultTimeout.longValue());
    }

    private CreativeTimeoutProvider(FeatureFlags flagResolver2, long timeout2) {
        this.flagResolver = flagResolver2;
        this.timeout = timeout2;
    }

    public final Observable<Long> fetchTimeout(FlagKey<String> value) {
        return this.flagResolver.getFlag(value).map(new TimeoutParser(this)).take(1);
    }

    private static final Long defaultTimeout = 5L;
}
