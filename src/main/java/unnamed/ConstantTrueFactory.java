/*
 * Provides a Boolean binding that is always true. One shared instance serves every create call
 * because it holds no state.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantTrueFactory implements Factory<Boolean> {
    private static final ConstantTrueFactory INSTANCE = new ConstantTrueFactory();

    public static Factory<Boolean> create() {
        return INSTANCE;
    }

    @Override
    public final Boolean get() {
        return Preconditions.checkNotNull(true, "Cannot return null from a non-@Nullable @Provides method");
    }
}
