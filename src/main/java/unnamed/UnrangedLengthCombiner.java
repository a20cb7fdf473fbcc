/*
 * Pairs an optional owned-filter uri with whether the rootlist is long enough to offer the filter,
 * and drops the uri when it is not.
 */
package unnamed;

import com.google.common.base.Optional;

public final class UnrangedLengthCombiner implements Combiner<Optional<String>, RootlistStatus, Pair2<Optional<String>, Boolean>> {
    public final Pair2<Optional<String>, Boolean> call(Optional<String> ownedFilterUri, RootlistStatus status) {
        // The filter is only offered once the rootlist holds at least 15 items.
        boolean hasSufficientlyOwnedPlaylists = status.getUnrangedLength() >= 15;
        Optional<String> value = ownedFilterUri;
        // Example: an unranged length of 14 gives (absent, false) even when a uri is present; a
        // length of 15 gives (the given optional, true).
        if (!hasSufficientlyOwnedPlaylists) {
            value = Optional.absent();
        }
        return Pair2.create(value, Boolean.valueOf(hasSufficientlyOwnedPlaylists));
    }
}
