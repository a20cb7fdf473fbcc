package unnamed;

import android.util.LruCache;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;

/** The swipe cards seen lately, by track uri; the least recently used go first when it is full. */
public final class TrackCache {
    private final LruCache<String, SwipeTrack> cards;

    public TrackCache(int capacity) {
        this.cards = new LruCache<String, SwipeTrack>(capacity);
    }

    public void put(SwipeTrack card) {
        cards.put(card.uri(), card);
    }

    public SwipeTrack get(String trackUri) {
        return cards.get(trackUri);
    }

    public void clear() {
        cards.evictAll();
    }
}
