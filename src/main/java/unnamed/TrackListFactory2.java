/*
 * Provides a PreviewRepository of Track2 for injection: each get() call wraps the
 * TrackRequestFactoryImpl from its provider in a new TrackServicePreviewRepository.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackListFactory2 implements Factory<PreviewRepository<Track2>> {
    private static final boolean $assertionsDisabled = !TrackListFactory2.class.desiredAssertionStatus();
    private final Provider<TrackRequestFactoryImpl> itemServiceProvider;

    private TrackListFactory2(Provider<TrackRequestFactoryImpl> itemServiceProvider) {
        if ($assertionsDisabled || itemServiceProvider != null) {
            this.itemServiceProvider = itemServiceProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<PreviewRepository<Track2>> create(Provider<TrackRequestFactoryImpl> itemServiceProvider) {
        return new TrackListFactory2(itemServiceProvider);
    }

    public final PreviewRepository get() {
        // get() is declared with the raw PreviewRepository type, so this cast and return carry no
        // Track2 check.
        return (PreviewRepository) Preconditions3.checkNotNull(new TrackServicePreviewRepository(this.itemServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
