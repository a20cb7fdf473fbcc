package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;

import java.util.List;

public final class LyricsLoggingController {
    /**
     * Shared by every stream built here. Errors are only logged, never rethrown.
     */
    public static final rmi<Throwable> errorLogger = new rmi<Throwable>() {
        @Override
        public final void call(Object obj) {
            Logger.a((Throwable) obj, "Something went wrong with BTL logging", new Object[0]);
        }
    };
    public final UniqueMessageSubscriber interactionLogger;
    final rlh<PlayerState> playerState;
    private final ImpressionCombiner impressionFactory;
    final SwipeInteractionCombiner swipeFactory;

    public LyricsLoggingController(rlh<PlayerState> playerState, ImpressionCombiner impressionCombiner, SwipeInteractionCombiner swipeInteractionCombiner, UniqueMessageSubscriber uniqueMessageSubscriber) {
        this.playerState = playerState;
        this.impressionFactory = impressionCombiner;
        this.swipeFactory = swipeInteractionCombiner;
        this.interactionLogger = uniqueMessageSubscriber;
    }

    /**
     * Casts each timedItem to TrackAnnotation. Any other item type fails with ClassCastException.
     */
    protected static rlh<TrackAnnotation> extractAnnotation(rlh<AnnotationPlayerState<TrackAnnotation>> annotationStates) {
        return annotationStates.g(new rmp<AnnotationPlayerState<TrackAnnotation>, TrackAnnotation>() {
            @Override
            public final Object call(Object obj) {
                return (TrackAnnotation) ((AnnotationPlayerState) obj).timedItem;
            }
        });
    }

    /**
     * Later indexOf calls search this list, so an event's index follows this list's order.
     */
    protected static rlh<List<TrackAnnotation>> extractAnnotations(rlh<TrackAnnotationSet> annotationSets) {
        return annotationSets.g(new rmp<TrackAnnotationSet, List<TrackAnnotation>>() {
            @Override
            public final Object call(Object obj) {
                return ((TrackAnnotationSet) obj).getAnnotations();
            }
        });
    }

    /**
     * Builds impression logging that is gated by pager focus and shouldStartLogging, with
     * stopSignal passed to d(). Events go to interactionLogger, which drops repeats per track UID.
     */
    public final rlu buildLoggingStream(rlh<Boolean> shouldStartLogging, rlh<Integer> pagerPosition, rlh<TrackAnnotationSet> annotationSet, rlh<AnnotationPlayerState<TrackAnnotation>> playerAnnotation, rlh<Boolean> stopSignal) {
        // Genius is in focus when the pager shows position 0
        rlh geniusLogging = rlh.a(pagerPosition.g(new rmp<Integer, Boolean>() {
            @Override
            public final Object call(Object obj) {
                return Boolean.valueOf(((Integer) obj).intValue() == 0);
            }
        }), shouldStartLogging, new rmq<Boolean, Boolean, Boolean>() {
            @Override
            public final Object a(Object inFocusValue, Object shouldLogValue) {
                // The result is true only when inFocus and shouldLog are both true. For example,
                // position 0 with shouldLog false gives false.
                boolean z = true;
                Boolean inFocus = (Boolean) inFocusValue;
                Boolean shouldLog = (Boolean) shouldLogValue;
                Logger.b("Genius in focus %s and should start logging %s", inFocus, shouldLog);
                if (!inFocus.booleanValue() || !shouldLog.booleanValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        });
        // The source order must match ImpressionCombiner.a(annotations, currentAnnotation,
        // playerState). Reordering feeds the wrong types and breaks the casts.
        return rlh.a(extractAnnotations(annotationSet), extractAnnotation(playerAnnotation), this.playerState, this.impressionFactory).e().a(new RolloutMap(geniusLogging)).d(stopSignal).a(this.interactionLogger, errorLogger);
    }
}
