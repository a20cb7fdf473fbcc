/*
 * Stateless Dagger factory shared through one static instance. Each get() still returns a new
 * EnabledCheck, which always reports enabled.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnabledCheckFactory implements Factory<EnabledCheck> {
    private static final EnabledCheckFactory INSTANCE;

    static {
        INSTANCE = new EnabledCheckFactory();
    }

    public static Factory<EnabledCheck> create() {
        return INSTANCE;
    }

    @Override
    public final EnabledCheck get() {
        return Preconditions.checkNotNull(new EnabledCheck(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
