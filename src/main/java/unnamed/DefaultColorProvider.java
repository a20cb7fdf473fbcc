/*
 * Dagger factory whose shared singleton always returns the integer -7829368; the null check on a
 * freshly boxed value cannot fail.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultColorProvider implements Factory<Integer> {
    private static final DefaultColorProvider INSTANCE = new DefaultColorProvider();

    public static Factory<Integer> create() {
        return INSTANCE;
    }

    @Override
    public final Integer get() {
        return Preconditions.checkNotNull(Integer.valueOf(-7829368), "Cannot return null from a non-@Nullable @Provides method");
    }
}
