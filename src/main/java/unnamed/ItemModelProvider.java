/*
 * Supplies a new SearchResultsModel that wraps the SearchResultsSource taken from its provider on
 * each get(). The constructor's null check runs only with assertions enabled.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemModelProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<SearchResultsSource> itemProvider;

    static {
        boolean disabled = !ItemModelProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private ItemModelProvider(Provider<SearchResultsSource> itemProvider) {
        if (!assertionsDisabled && itemProvider == null) {
            throw new AssertionError();
        }
        this.itemProvider = itemProvider;
    }

    public static Factory<SearchResultsModel> create(Provider<SearchResultsSource> itemProvider) {
        return new ItemModelProvider(itemProvider);
    }

    @Override
    public final Object get() {
        // A new model is built on every call, so two get() calls give two distinct models even if
        // the source provider returns the same instance.
        return Preconditions.checkNotNull(new SearchResultsModel(this.itemProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
