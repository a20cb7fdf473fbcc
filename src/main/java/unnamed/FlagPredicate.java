/*
 * A yes-or-no test evaluated against the given feature flags.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public interface FlagPredicate {
    boolean test(Flags flags);
}
