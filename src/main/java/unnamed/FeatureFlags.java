package unnamed;

import com.spotify.android.flags.Flags;

import java.io.Serializable;

/**
 * Provides access to feature flags.
 */
public interface FeatureFlags
{
    /**
     * getFlags emits whole flag sets; getFlag narrows that stream to one key's value.
     */
    rlh<Flags> getFlags();
    <T extends Serializable> rlh<T> getFlag(FlagKey<T> flagKey);
}
