/*
 * Dagger factory that builds a new FixedCountRegistry on each get() from the Integer its provider
 * returns at that moment, so the value is never cached between calls.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntegerValueFactory implements Factory<FixedCountRegistry> {
    private static boolean assertionsDisabled;
    private final Provider<Integer> valueProvider;

    static {
        assertionsDisabled = !IntegerValueFactory.class.desiredAssertionStatus();
    }

    private IntegerValueFactory(Provider<Integer> valueProvider) {
        if (!assertionsDisabled && valueProvider == null) {
            throw new AssertionError();
        }
        this.valueProvider = valueProvider;
    }

    public static Factory<FixedCountRegistry> create(Provider<Integer> valueProvider) {
        return new IntegerValueFactory(valueProvider);
    }

    @Override
    public final FixedCountRegistry get() {
        return new FixedCountRegistry(this.valueProvider.get());
    }
}
