package unnamed;

import com.spotify.android.flags.Flags;

import java.io.Serializable;
import rx.Observable;

/**
 * Provides access to feature flags.
 */
public interface FeatureFlags
{
    /**
     * getFlags emits whole flag sets; getFlag narrows that stream to one key's value.
     */
    Observable<Flags> getFlags();
    <T extends Serializable> Observable<T> getFlag(FlagKey<T> flagKey);

    /** Whether start-page cards mark content updated since the user last viewed it. */
    static boolean isFreshnessIndicatorEnabled(Flags flags) {
        return flags.get(FlagKeys.FRESHNESS_INDICATOR).booleanValue();
    }
}
