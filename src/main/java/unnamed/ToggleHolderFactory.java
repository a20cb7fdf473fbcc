/*
 * Dagger factory that wraps a ToggleSubject from the provider in a new ToggleHolder on every get
 * call.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ToggleHolderFactory implements Factory<ToggleHolder>
{
    private final Provider<ToggleSubject> toggleSubjectProvider;

    private ToggleHolderFactory(final Provider<ToggleSubject> toggleSubjectProvider) {
        // This check runs only when Java assertions are enabled.
        assert toggleSubjectProvider != null;
        this.toggleSubjectProvider = toggleSubjectProvider;
    }

    public static Factory<ToggleHolder> create(final Provider<ToggleSubject> provider) {
        return new ToggleHolderFactory(provider);
    }

    @Override
    public ToggleHolder get() {
        return new ToggleHolder(this.toggleSubjectProvider.get());
    }
}
