/*
 * Shared-instance Dagger factory: create() returns the single static instance, and each get()
 * returns a new ListPolicy.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import dagger.internal.Factory;

public final class ListPolicySupplier implements Factory<ListPolicy> {
    private final static ListPolicySupplier INSTANCE = new ListPolicySupplier();

    public static Factory<ListPolicy> create() {
        return INSTANCE;
    }

    @Override
    public final ListPolicy get() {
        return new ListPolicy();
    }
}
