/*
 * An immutable pair of a swipe event and the track it was applied to. The fragment's onStart
 * builds one for each swipe.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;

public final class SwipeSampleResult {
    public final SwipeEvent action;
    public final SwipeSampleTrack track;

    public SwipeSampleResult(SwipeEvent action, SwipeSampleTrack track) {
        this.action = action;
        this.track = track;
    }
}
