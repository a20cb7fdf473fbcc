package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * Follows playback through a track's cards: for each player state, the card playback is in now
 * and then each later card when its time comes (timed on the scheduler).
 */
public final class AnnotationTracker {
    private final Observable<PlayerState> playerStates;
    private final Scheduler scheduler;

    public AnnotationTracker(Observable<PlayerState> playerStates, Scheduler scheduler) {
        this.playerStates = playerStates;
        this.scheduler = scheduler;
    }

    /** The card positions of the given sets of cards. */
    public Tracking observe(Observable<TrackAnnotationSet> annotationSets) {
        Observable<List<TrackAnnotation>> items = annotationSets.map(new Func1<TrackAnnotationSet, List<TrackAnnotation>>() {
            @Override
            public List<TrackAnnotation> call(TrackAnnotationSet set) {
                return set.getAnnotations();
            }
        }).filter(new Func1<List<TrackAnnotation>, Boolean>() {
            @Override
            public Boolean call(List<TrackAnnotation> list) {
                return !list.isEmpty();
            }
        });
        Observable<PlaybackState2> states = playerStates.map(new IsPlayingFunc());
        return new Tracking(new TimedItemSource<TrackAnnotation>(items, states,
                new AnnotationCombiner<TrackAnnotation>(), new DurationMapper<TrackAnnotation>(scheduler)).items);
    }

    /** The card playback is in, as it changes. */
    public static final class Tracking {
        public final Observable<AnnotationPlayerState<TrackAnnotation>> positions;

        Tracking(Observable<AnnotationPlayerState<TrackAnnotation>> positions) {
            this.positions = positions;
        }
    }
}
