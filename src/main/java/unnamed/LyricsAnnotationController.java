/*
 * Wires the annotation streams for one bound card. It loads the track's annotation set from the
 * repository cache, or fetches and caches it, and shares that set and the derived playback
 * positions through replaying streams. Four streams are added to one composite: annotation states
 * to the card, keep-screen-on updates, impression logging, and interaction logging. Most are gated
 * to the bound track and end when `playing` emits. Uncached tracks start with an intro annotation
 * and route positions through the annotation cache observable.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.operators.OperatorReplay;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class LyricsAnnotationController
{
    private final Observable<PlayerTrack> trackStream;
    private final AnnotationTracker annotationSource;
    private final ModelObservable<AnnotationPlayerState<TrackAnnotation>> annotationCache;
    private final AnnotationSourceHolder adProvider;
    private final AnnotationRepository annotationRepository;
    private final KeepScreenOnInputs cardLoader;
    private final LyricsLoggingController annotationSubscriber;

    public LyricsAnnotationController(Observable<PlayerTrack> trackStream, AnnotationTracker annotationSource, ModelObservable<AnnotationPlayerState<TrackAnnotation>> annotationCache, AnnotationSourceHolder adProvider, AnnotationRepository annotationRepository, KeepScreenOnInputs keepScreenOnInputs, LyricsLoggingController lyricsLogger)
    {
        this.trackStream = trackStream;
        this.annotationSource = annotationSource;
        this.annotationCache = annotationCache;
        this.adProvider = adProvider;
        this.annotationRepository = annotationRepository;
        cardLoader = keepScreenOnInputs;
        annotationSubscriber = lyricsLogger;
    }

    public final Subscription bindAnnotations(LyricsCardRequest request, Observable<Integer> timeFlow, PlayerTrack track, Observable<Boolean> playing)
    {
        CompositeSubscription composite = new CompositeSubscription();
        // A fresh subscriber is created for each bind, using a TrackLoader obtained lazily from
        // the holder's provider.
        AnnotationCardSubscriber annotationsManager = new AnnotationCardSubscriber(request, adProvider.provider.get());

        AnnotationRepository repository = annotationRepository;
        // The same extracted id is both the cache key and the fetch argument.
        String str = AnnotationRepository.extractIdFromUri(track.uri());
        TrackAnnotationSet annotationSet = repository.annotationCache.get(str);
        Observable annotationSetStream;
        // On a cache miss, the fetched set is stored in the repository cache as it arrives. A hit
        // is emitted immediately as a single item.
        if (annotationSet == null) {
            annotationSetStream = repository
                    .annotationApi.fetchTrackAnnotations(str)
                    .doOnNext(new CacheAnnotationSetAction(repository, str));
        } else {
            annotationSetStream = (Observable) ScalarSynchronousObservable.create(annotationSet);
        }

        // Replay with autoConnect subscribes upstream once, on the first subscriber, and replays
        // to the later ones. As a result the fetch and the request callback run once, even though
        // the card, logging and interaction streams all consume it.
        Observable annotations =
                OperatorReplay.create(annotationSetStream.doOnNext(new AnnotationSetCallback(request))).autoConnect();

        // Positions derived from the annotation set are also replayed, so the tracker is observed
        // once and shared by the card and logging streams.
        Observable positions = OperatorReplay.create(annotationSource.observe(annotations).positions).autoConnect();

        // This repeats the cache lookup made above. The result decides whether the stub path
        // applies.
        boolean cached = annotationRepository.annotationCache.get(
                AnnotationRepository.extractIdFromUri(track.uri())) != null;
        boolean useStub = !cached;
        if (useStub)
        {
            // When the set was not cached, positions pass through the shared ModelObservable
            // transformer before reaching the card.
            positions = positions.compose(annotationCache);
        }

        // Emits true or false for whether the playing track is the bound one, only when that
        // answer changes. It gates three of the streams below.
        Observable maps = trackStream.map(new SameTrackFunc(track)).distinctUntilChanged();
        // Position updates reach the card only as allowed by the same-track gate.
        Observable targetTracks = positions.compose(new GateTransformer(maps));

        // Tracks whose annotations are not cached yet start with the intro annotation
        Observable localObservable;
        if (useStub)
        {
            localObservable = (Observable) ScalarSynchronousObservable.create(new AnnotationPlayerState(
                    TrackAnnotation.createIntroAnnotation(), 0L, 0L, false));
        }
        else
        {
            localObservable = EmptyObservableHolder.instance();
        }

        // For uncached tracks the intro state is delivered first, followed by the gated positions.
        // Delivery ends when `playing` emits and happens on the main thread.
        composite.add(Observable.concat(localObservable, targetTracks)
                .takeUntil(playing).observeOn(AndroidSchedulers.mainThread())
                .subscribe(annotationsManager));

        KeepScreenOnInputs keepScreenOnInputs = cardLoader;
        // Each change in the card index or the playback state produces a keep-screen-on decision.
        // The decision is gated to the bound track and applied on the main thread.
        composite.add(Observable.combineLatest(timeFlow, keepScreenOnInputs.playbackStates, new KeepScreenOnCombiner())
                .compose(new GateTransformer(maps))
                .takeUntil(playing).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KeepScreenOnSubscriber(keepScreenOnInputs.keepScreenOn)));

        // The logging controller receives the gate, the card index, the shared annotations, the
        // positions and the stop signal, and builds its own subscription.
        composite.add(annotationSubscriber.buildLoggingStream(maps, timeFlow, annotations, positions, playing));

        LyricsLoggingController logger = annotationSubscriber;
        // Card-index changes are combined with annotations and positions into interaction events,
        // gated to the bound track. Errors go to the controller's error logger.
        composite.add(timeFlow.compose(new LyricsInteractionCombiner(logger, annotations, positions))
                .compose(new GateTransformer(maps))
                .takeUntil(playing).subscribe(logger.interactionLogger, LyricsLoggingController.errorLogger));

        return composite;
    }
}
