package unnamed;

/**
 * Holds the dependencies object that AssistedCurationPresenterFactory passes to each new
 * presenter.
 */
public final class AssistedCurationModule {
    final AssistedCurationDependencies dependencies;

    public AssistedCurationModule(AssistedCurationDependencies dependencies2) {
        dependencies = dependencies2;
    }
}
