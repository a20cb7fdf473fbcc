/*
 * Coordinates lyrics loading, lyrics availability and impression logging. enabledObservable merges
 * per-session eligibility from LyricsEligibility with enabledSubject. loadLyrics serves a track's
 * lyrics from LyricsCache before asking its resolver. The LyricsImpressionListener methods turn UI
 * callbacks into LyricsImpression or InteractionEvent records. The public isDisabled and
 * isFirstLoad flags are set from outside and read on each logging call.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class LyricsPresenter implements LyricsImpressionListener {
    public final AnnotationRepository feedbackHelper;
    /**
     * When true, all four logging methods return without recording anything.
     */
    public boolean isDisabled;
    /**
     * While true, item impressions for the fullscreen section are dropped; other sections still
     * log.
     */
    public boolean isFirstLoad;
    public final ValueSubject<Boolean> enabledSubject = ValueSubject.create(null, false);
    public final Observable<Boolean> enabledObservable;
    private final LyricsLogger logger;
    public final LyricsCache lyricsCache;
    public boolean isSectionBlocked;
    private final Observable<SessionState> sessionStates;
    public final UniqueMessageSubscriber trackHelper;

    public LyricsPresenter(LyricsCache lyricsCache, LyricsLogger lyricsLogger, Observable<SessionState> observable, AnnotationRepository annotationRepository, UniqueMessageSubscriber uniqueMessageSubscriber) {
        this.lyricsCache = Preconditions2.checkNotNull(lyricsCache);
        logger = Preconditions2.checkNotNull(lyricsLogger);
        sessionStates = (Observable) Preconditions2.checkNotNull(observable);
        feedbackHelper = annotationRepository;
        trackHelper = uniqueMessageSubscriber;
        enabledSubject.call(false);

        // combineLatest emits only after both sources have a value, and yields true when the
        // session is eligible or the subject holds true. distinctUntilChanged then drops repeated
        // values. For example, an eligible JP session followed by the subject turning true emits
        // true only once.
        enabledObservable = Observable.combineLatest(sessionStates.map(new LyricsEligibility((byte) 0)), enabledSubject, new Combiner() {
            @Override
            public final Object call(Object first, Object second) {
                Boolean eligible = (Boolean) first;
                Boolean enabled = (Boolean) second;
                return Boolean.valueOf(eligible.booleanValue() || enabled.booleanValue());
            }
        }).distinctUntilChanged();
    }

    // Emits the cached lyrics if present, else the fetched ones (which get cached); only the first non-null value is taken.
    public final Observable<TrackLyrics> loadLyrics(String trackUri) {
        // Drops the first 14 characters of trackUri to form the id used both as the cache key and
        // in the request path. A shorter URI throws StringIndexOutOfBoundsException.
        final String trackId = trackUri.substring(14);
        return Observable.concat(Observable.defer(new Func0() {
            @Override
            public final Object call() {
                // Deferred so the cache is read at subscription time. A miss emits a single null,
                // which takeFirst skips, and concat then subscribes to the resolver.
                return ScalarSynchronousObservable.create(lyricsCache.cache.get(trackId));
            }
        }), lyricsCache.resolver.resolve(RequestBuilder.get(String.format("hm://lyrics/v1/track/%s", trackId)).build()).doOnNext(new Action1() {
            @Override
            public final void call(Object obj) {
                TrackLyrics trackLyrics = (TrackLyrics) obj;
                lyricsCache.cache.put(trackId, trackLyrics);
            }
        })).takeFirst(new Func1() {
            @Override
            public final Object call(Object obj) {
                return Boolean.valueOf((TrackLyrics) obj != null);
            }
        });
    }

    @Override
    public final void logSectionImpression(String trackUri, String section) {
        if (isDisabled) {
            return;
        }
        // Switching to a different section clears the logger's stored impressions before the new
        // page impression is recorded.
        if (!section.equals(logger.lastSection)) {
            logger.impressions.clear();
        }
        logger.lastSection = section;
        String impressionType = PorcelainMetricsLogger.ImpressionType.PAGE.toString();
        // Page impressions carry only the track URI and the time; the null indexes become -1.
        logger.logImpression(new LyricsImpression(trackUri, null, impressionType, null, null, null, null, Clock.INSTANCE.currentTimeMillis()));
    }

    @Override
    public final void logItemImpression(String trackUri, String section, int blockIndex, int itemIndex, String targetUri, String renderType) {
        if (isDisabled || (section.equals(LyricsLogger.LyricsSection.FULLSCREEN.toString()) && isFirstLoad)) {
            return;
        }
        String impressionType = PorcelainMetricsLogger.ImpressionType.ITEM.toString();
        logger.logImpression(new LyricsImpression(trackUri, section, impressionType, renderType, targetUri, blockIndex, itemIndex, Clock.INSTANCE.currentTimeMillis()));
    }

    @Override
    public final void logViewImpression(String trackUri, String section, int blockIndex, String renderType) {
        if (isDisabled) {
            return;
        }
        String impressionType = LyricsLogger.ImpressionType.VIEW.toString();
        logger.logImpression(new LyricsImpression(trackUri, section, impressionType, renderType, null, blockIndex, null, Clock.INSTANCE.currentTimeMillis()));
    }

    @Override // unnamed.LyricsImpressionListener
    public final void logEvent(String trackUri, String section, int itemIndex, String targetUri, String interactionType, String renderType) {
        if (isDisabled) {
            return;
        }
        EventLogger4 instance = ServiceLocator.getService(EventLogger4.class);
        long position = itemIndex;
        // Interaction events bypass LyricsLogger and go straight to EventLogger4, with the item
        // index widened to a long position.
        instance.log(new InteractionEvent(trackUri, "com.spotify.feature.lyrics", null, section, position, targetUri, interactionType, renderType, Clock.INSTANCE.currentTimeMillis()));
    }
}
