/*
 * A Dagger factory kept as one shared static instance. create() always returns that instance,
 * while get() builds a new DecorationPolicy on every call, so callers never share a policy object.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import dagger.internal.Factory;

public final class DecorationPolicySupplier implements Factory<DecorationPolicy> {
    private final static DecorationPolicySupplier INSTANCE = new DecorationPolicySupplier();

    public static Factory<DecorationPolicy> create() {
        return INSTANCE;
    }

    @Override
    public final DecorationPolicy get() {
        return new DecorationPolicy();
    }
}
