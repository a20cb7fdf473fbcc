/*
 * Builds immutable targets from a URI alone, each with an empty action array; both methods give
 * the same result.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;

public final class HubsTargets {
    /** Same as create. */
    public static HubsImmutableTarget fromUri(String uri) {
        return create(uri);
    }

    public static HubsImmutableTarget create(String uri) {
        return HubsImmutableTarget.create(uri, new String[0]);
    }
}
