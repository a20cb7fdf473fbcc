package unnamed;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * The swipe cards: deals the cards for the picked items (a card dealt without its details is
 * looked up on its own) and keeps the ones not swiped yet, the top card first.
 */
public final class SwipeTracksPresenter {
    private final List<Item> picks;
    private final SwipeTracksSource tracksSource;
    private final SwipeTrackSource trackSource;
    private final List<SwipeTrack> cards = new ArrayList<SwipeTrack>();

    public SwipeTracksPresenter(List<Item> picks, SwipeTracksSource tracksSource, SwipeTrackSource trackSource) {
        this.picks = picks;
        this.tracksSource = tracksSource;
        this.trackSource = trackSource;
    }

    public List<Item> picks() {
        return picks;
    }

    /** Deals the cards; emits them all once dealt, on the given scheduler, and keeps them there as the cards to swipe. */
    public Observable<List<SwipeTrack>> deal(Scheduler scheduler) {
        return tracksSource.tracks(picks)
                .concatMap(new Func1<List<SwipeTrack>, Observable<SwipeTrack>>() {
                    @Override
                    public Observable<SwipeTrack> call(List<SwipeTrack> dealt) {
                        return Observable.from(dealt);
                    }
                })
                .concatMap(new Func1<SwipeTrack, Observable<SwipeTrack>>() {
                    @Override
                    public Observable<SwipeTrack> call(SwipeTrack card) {
                        return card.name() == null ? trackSource.track(card.uri()) : Observable.just(card);
                    }
                })
                .toList()
                .observeOn(scheduler)
                .map(new Func1<List<SwipeTrack>, List<SwipeTrack>>() {
                    @Override
                    public List<SwipeTrack> call(List<SwipeTrack> dealt) {
                        cards.clear();
                        cards.addAll(dealt);
                        return cards();
                    }
                });
    }

    /** Drops the cards of tracks already rated (e.g. before the screen was recreated). */
    public void dropRated(Collection<String> ratedUris) {
        for (Iterator<SwipeTrack> it = cards.iterator(); it.hasNext(); ) {
            if (ratedUris.contains(it.next().uri())) {
                it.remove();
            }
        }
    }

    public List<SwipeTrack> cards() {
        return Collections.unmodifiableList(cards);
    }

    /** Takes the top card off the stack; null when none is left. */
    public SwipeTrack pop() {
        return cards.isEmpty() ? null : cards.remove(0);
    }

    public boolean hasCards() {
        return !cards.isEmpty();
    }
}
