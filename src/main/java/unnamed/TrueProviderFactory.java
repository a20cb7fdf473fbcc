/*
 * A Dagger factory shared as one instance whose get always provides Boolean true, so its null
 * check always passes.
 */
package unnamed;
import dagger.internal.Factory;

public final class TrueProviderFactory implements Factory<Boolean> {
    private static final TrueProviderFactory INSTANCE = new TrueProviderFactory();

    public static Factory<Boolean> create() {
        return INSTANCE;
    }

    @Override
    public final Boolean get() {
        return Preconditions2.checkNotNull(Boolean.valueOf(true), "Cannot return null from a non-@Nullable @Provides method");
    }
}
