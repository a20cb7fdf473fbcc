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
}
