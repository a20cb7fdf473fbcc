package unnamed;

import com.spotify.mobile.android.playlist.model.policy.ListPolicy;

public final class ListPolicySupplier implements pqq<ListPolicy> {
    private final static ListPolicySupplier INSTANCE = new ListPolicySupplier();

    public static pqq<ListPolicy> create() {
        return INSTANCE;
    }

    /**
     * Shared supplier instance; every get call creates a fresh ListPolicy.
     */
    @Override
    public final ListPolicy get() {
        return new ListPolicy();
    }
}
