package unnamed;

import android.text.TextUtils;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * The ratings of one swipe screen: which cards were liked or disliked (the later rating wins). The
 * liked tracks are kept in preferences, so a later screen starts from them; the cards rated are
 * cached (up to the cache's capacity) and looked up again when they are not. The cache is emptied
 * when the screen is destroyed.
 */
public final class SwipeTrackStore implements SwipeTrackStoreHolder {
    static final String KEY_LIKED = "liked";

    private final Map<String, Boolean> ratings;
    private final TrackCache cache;
    private final SwipeTrackSource lookup;
    private final int likesNeeded;
    private final PreferencesStore preferences;

    public SwipeTrackStore(Map<String, Boolean> ratings, TrackCache cache, SwipeTrackSource lookup, int likesNeeded,
            PreferencesStore preferences, CellTracker lifecycle) {
        this.ratings = ratings;
        this.cache = cache;
        this.lookup = lookup;
        this.likesNeeded = likesNeeded;
        this.preferences = preferences;
        String saved = preferences.getString(KEY_LIKED, "");
        if (!saved.isEmpty()) {
            for (String uri : Arrays.asList(saved.split(","))) {
                ratings.put(uri, Boolean.TRUE);
            }
        }
        lifecycle.register(new LifecycleBase() {
            @Override
            public void onDestroy() {
                SwipeTrackStore.this.cache.clear();
            }
        });
    }

    @Override
    public void rate(SwipeTrack card, boolean like) {
        ratings.remove(card.uri());
        ratings.put(card.uri(), like);
        cache.put(card);
        preferences.putString(KEY_LIKED, TextUtils.join(",", liked()));
    }

    @Override
    public List<String> liked() {
        List<String> liked = new ArrayList<String>();
        for (Map.Entry<String, Boolean> rating : ratings.entrySet()) {
            if (rating.getValue()) {
                liked.add(rating.getKey());
            }
        }
        return liked;
    }

    @Override
    public boolean isEnough() {
        return liked().size() >= likesNeeded;
    }

    /** The card of a rated track, from the cache or else looked up (and cached). */
    public Observable<SwipeTrack> card(String trackUri) {
        SwipeTrack cached = cache.get(trackUri);
        if (cached != null) {
            return Observable.just(cached);
        }
        return lookup.track(trackUri).doOnNext(new Action1<SwipeTrack>() {
            @Override
            public void call(SwipeTrack card) {
                cache.put(card);
            }
        });
    }
}
