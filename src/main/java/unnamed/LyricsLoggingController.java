/*
 * Builds the impression logging pipeline for the Genius cards. It combines the annotation list,
 * the playing annotation and the player state into ImpressionEvent2 values and gates them on a
 * focus flag. It then hands them to UniqueMessageSubscriber until a stop signal arrives.
 * LoggingStreamMapper reads the package-visible playerState and swipeFactory fields.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;

import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public final class LyricsLoggingController {
    /**
     * Error handler for the pipeline; an error ends the subscription, so logging stops until
     * buildLoggingStream is called again.
     */
    public static final Action1<Throwable> errorLogger = new Action1() {
        @Override
        public final void call(Object obj) {
            Logger.verbose((Throwable) obj, "Something went wrong with BTL logging", new Object[0]);
        }
    };
    /**
     * Passed to every stream this controller builds, so repeated buildLoggingStream calls share
     * one seen set.
     */
    public final UniqueMessageSubscriber interactionLogger;
    final Observable<PlayerState> playerState;
    private final ImpressionCombiner impressionFactory;
    final SwipeInteractionCombiner swipeFactory;

    public LyricsLoggingController(Observable<PlayerState> playerState, ImpressionCombiner impressionCombiner, SwipeInteractionCombiner swipeInteractionCombiner, UniqueMessageSubscriber uniqueMessageSubscriber) {
        this.playerState = playerState;
        this.impressionFactory = impressionCombiner;
        this.swipeFactory = swipeInteractionCombiner;
        this.interactionLogger = uniqueMessageSubscriber;
    }

    protected static Observable<TrackAnnotation> extractAnnotation(Observable<AnnotationPlayerState<TrackAnnotation>> annotationStates) {
        return annotationStates.map(new Func1() {
            @Override
            public final Object call(Object obj) {
                // The cast throws ClassCastException if the timed item is not a TrackAnnotation.
                return (TrackAnnotation) ((AnnotationPlayerState) obj).timedItem;
            }
        });
    }

    protected static Observable<List<TrackAnnotation>> extractAnnotations(Observable<TrackAnnotationSet> annotationSets) {
        return annotationSets.map(new Func1() {
            @Override
            public final Object call(Object obj) {
                return ((TrackAnnotationSet) obj).getAnnotations();
            }
        });
    }

    /**
     * distinctUntilChanged drops only back-to-back equal events, and with ImpressionEvent2's
     * time-free equals this removes repeats caused by player-state updates. takeUntil ends the
     * stream on stopSignal's first item, whether it is true or false, and unsubscribing the
     * returned Subscription also stops it.
     */
    public final Subscription buildLoggingStream(Observable<Boolean> shouldStartLogging, Observable<Integer> pagerPosition, Observable<TrackAnnotationSet> annotationSet, Observable<AnnotationPlayerState<TrackAnnotation>> playerAnnotation, Observable<Boolean> stopSignal) {
        // Genius is in focus when the pager shows position 0
        Observable geniusLogging = Observable.combineLatest(pagerPosition.map(new Func1() {
            @Override
            public final Object call(Object obj) {
                return Boolean.valueOf(((Integer) obj).intValue() == 0);
            }
        }), shouldStartLogging, new Func2() {
            // combineLatest emits nothing until both pager position and shouldStartLogging have
            // emitted once, then recomputes on each change of either.
            @Override
            public final Object call(Object inFocusValue, Object shouldLogValue) {
                boolean z = true;
                Boolean inFocus = (Boolean) inFocusValue;
                Boolean shouldLog = (Boolean) shouldLogValue;
                Logger.debug("Genius in focus %s and should start logging %s", inFocus, shouldLog);
                // Example: position 0 with shouldLog true gives true; position 0 with false, or
                // position 1 with true, gives false.
                if (!inFocus.booleanValue() || !shouldLog.booleanValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        });
        // The source order must match ImpressionCombiner.call(annotations, currentAnnotation,
        // playerState). Reordering feeds the wrong types and breaks the casts.
        return Observable.combineLatest(extractAnnotations(annotationSet), extractAnnotation(playerAnnotation), this.playerState, this.impressionFactory).distinctUntilChanged().compose(new RolloutMap(geniusLogging)).takeUntil(stopSignal).subscribe(this.interactionLogger, errorLogger);
    }
}
