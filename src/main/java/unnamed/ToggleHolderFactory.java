package unnamed;

/**
 * Each get() builds a new ToggleHolder around a ToggleSubject taken from the provider at that
 * moment.
 */
public final class ToggleHolderFactory implements Factory<ToggleHolder>
{
    private final Provider2<ToggleSubject> toggleSubjectProvider;

    private ToggleHolderFactory(final Provider2<ToggleSubject> toggleSubjectProvider) {
        assert toggleSubjectProvider != null;
        this.toggleSubjectProvider = toggleSubjectProvider;
    }

    public static Factory<ToggleHolder> create(final Provider2<ToggleSubject> provider) {
        return new ToggleHolderFactory(provider);
    }

    @Override
    public ToggleHolder get() {
        return new ToggleHolder((ToggleSubject)this.toggleSubjectProvider.get());
    }
}
