/*
 * Dagger factory that assembles a new ScannableViewModelProvider on each get. Every dependency is
 * read from its provider at that moment, so the providers decide whether parts such as the data
 * source are shared between models.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.scannables.model.IdModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** Makes the scannable screen's model from its providers (read at each get). */
public final class ScannableViewModelProviderFactory implements Factory<ScannableViewModelProvider> {
    private final Provider<ScannableDataSource> dataSource;
    private final Provider<RxTypedResolver<IdModel>> idResolver;
    private final Provider<ScannableTracker> tracker;
    private final Provider<ScannableHelper> helper;
    private final Provider<ScannableFormatter> formatter;
    private final Provider<ImageUrlResolver> imageUrlResolver;
    /**
     * The scheduler provider is typed as Provider<?> so that any provider can be passed; get
     * checks the type of the value it yields.
     */
    private final Provider<?> mainScheduler;

    private ScannableViewModelProviderFactory(Provider<ScannableDataSource> dataSource,
            Provider<RxTypedResolver<IdModel>> idResolver, Provider<ScannableTracker> tracker,
            Provider<ScannableHelper> helper, Provider<ScannableFormatter> formatter,
            Provider<ImageUrlResolver> imageUrlResolver, Provider<?> mainScheduler) {
        this.dataSource = dataSource;
        this.idResolver = idResolver;
        this.tracker = tracker;
        this.helper = helper;
        this.formatter = formatter;
        this.imageUrlResolver = imageUrlResolver;
        this.mainScheduler = mainScheduler;
    }

    public static Factory<ScannableViewModelProvider> create(Provider<ScannableDataSource> dataSource,
            Provider<RxTypedResolver<IdModel>> idResolver, Provider<ScannableTracker> tracker,
            Provider<ScannableHelper> helper, Provider<ScannableFormatter> formatter,
            Provider<ImageUrlResolver> imageUrlResolver, Provider<?> mainScheduler) {
        // create is the only way to construct the factory, and it stores the providers without
        // checking them.
        return new ScannableViewModelProviderFactory(dataSource, idResolver, tracker, helper, formatter,
                imageUrlResolver, mainScheduler);
    }

    @Override
    public ScannableViewModelProvider get() {
        // A null provider, or a value that isn't a Scheduler, gives the model a null scheduler.
        // The model then skips observeOn and delivers on the resolver's thread.
        Object scheduler = mainScheduler == null ? null : mainScheduler.get();
        return new ScannableViewModelProvider(dataSource.get(), idResolver.get(), tracker.get(), helper.get(),
                formatter.get(), imageUrlResolver.get(), scheduler instanceof Scheduler ? (Scheduler) scheduler : null);
    }
}
