/*
 * Yields the negation of another Boolean binding, read fresh on each get: a source of true gives
 * false, and false gives true.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BooleanNegationFactory implements Factory<Boolean> {
    private final Provider<Boolean> sourceProvider;

    private BooleanNegationFactory(Provider<Boolean> sourceProvider) {
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<Boolean> create(Provider<Boolean> sourceProvider) {
        return new BooleanNegationFactory(sourceProvider);
    }

    @Override
    public final Boolean get() {
        boolean z;
        // Unboxing throws a NullPointerException here if the source provider returns null, before
        // the null check below is reached.
        if (!this.sourceProvider.get().booleanValue()) {
            z = true;
        } else {
            z = false;
        }
        return Preconditions.checkNotNull(Boolean.valueOf(z), "Cannot return null from a non-@Nullable @Provides method");
    }
}
