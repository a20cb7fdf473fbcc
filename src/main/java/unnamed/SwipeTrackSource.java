package unnamed;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;

import rx.Observable;

/** Looks up one swipe card by its track uri. */
public interface SwipeTrackSource {
    Observable<SwipeTrack> track(String trackUri);
}
