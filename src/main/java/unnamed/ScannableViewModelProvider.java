/*
 * load asks the scannables service for the entity's numeric id and maps it to a Scannable. That
 * Scannable carries the caption, the image URL and the bar heights from encode. Success and
 * failure are logged through the tracker, and delivery moves to the main scheduler when one was
 * given. needsOnboarding reads the onboarding flag, which the static subject inside
 * ScannableDataSource shares across instances.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.music.spotlets.scannables.model.IdModel;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The scannable screen's model: asks the scannables service for the entity's id, draws the code
 * from it (ScannableHelper), captions it (ScannableFormatter) and delivers the result on the main
 * scheduler, logging shown and failed codes.
 */
public class ScannableViewModelProvider implements ScannableViewModel {
    /**
     * The entity uri is appended directly to this prefix to form the request path.
     */
    static final String ID_URI = "hm://scannables/v1/id/";

    private final ScannableDataSource dataSource;
    private final RxTypedResolver<IdModel> idResolver;
    private final ScannableTracker tracker;
    private final ScannableHelper helper;
    private final ScannableFormatter formatter;
    private final ImageUrlResolver imageUrlResolver;
    private final Scheduler mainScheduler;

    public ScannableViewModelProvider(ScannableDataSource dataSource, RxTypedResolver<IdModel> idResolver,
            ScannableTracker tracker, ScannableHelper helper, ScannableFormatter formatter,
            ImageUrlResolver imageUrlResolver, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.idResolver = idResolver;
        this.tracker = tracker;
        this.helper = helper;
        this.formatter = formatter;
        this.imageUrlResolver = imageUrlResolver;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public boolean needsOnboarding() {
        // This stays true until setOnboardingSeen(true) is called on any ScannableDataSource,
        // because the flag is a static subject.
        return !dataSource.isOnboardingSeen();
    }

    @Override
    public Observable<Scannable> load(final String entityUri, final String name) {
        Observable<Scannable> codes = idResolver.resolve(new Request(Request.GET, ID_URI + entityUri))
                .map(new Func1<IdModel, Scannable>() {
                    @Override
                    public Scannable call(IdModel model) {
                        // encode throws IllegalArgumentException for a negative id. Inside map,
                        // the throw turns into an error on the stream, so doOnError below logs it
                        // as a failed code.
                        long id = model.numericId();
                        return new Scannable(entityUri, formatter.caption(LinkUri.parse(entityUri), name),
                                ImageUrlResolver.resolve(entityUri), id, helper.encode(id));
                    }
                })
                .doOnNext(new Action1<Scannable>() {
                    @Override
                    public void call(Scannable scannable) {
                        // The uri logged here is the entityUri given to load, copied into the
                        // Scannable.
                        tracker.logCodeShown(scannable.uri);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // This runs for resolver errors and for exceptions thrown in map, before
                        // the error reaches the subscriber.
                        tracker.logCodeFailed(entityUri);
                    }
                });
        // Without a scheduler, items and errors arrive on whatever thread the resolver emits on.
        return mainScheduler != null ? codes.observeOn(mainScheduler) : codes;
    }
}
