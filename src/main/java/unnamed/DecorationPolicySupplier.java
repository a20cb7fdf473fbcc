package unnamed;

import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;

public final class DecorationPolicySupplier implements pqq<DecorationPolicy> {
    private final static DecorationPolicySupplier INSTANCE = new DecorationPolicySupplier();

    public static pqq<DecorationPolicy> create() {
        return INSTANCE;
    }

    /**
     * The supplier instance is shared, but each get returns a new DecorationPolicy.
     */
    @Override
    public final DecorationPolicy get() {
        return new DecorationPolicy();
    }
}
