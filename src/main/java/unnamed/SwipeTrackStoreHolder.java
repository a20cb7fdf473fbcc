package unnamed;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;

import java.util.List;

/** The ratings of the swipe screen, as its view uses them. */
public interface SwipeTrackStoreHolder {
    void rate(SwipeTrack card, boolean like);

    List<String> liked();

    /** Whether enough tracks were liked to finish early. */
    boolean isEnough();
}
