/*
 * Item filter that keeps sample tracks but drops the two end-marker track URIs.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;
import com.spotify.mobile.android.util.Assertion;

public final class SampleTrackFilter implements ItemFilter {
  @Override
  public final boolean accept(Object item) {
    boolean accepted = false;
    // Any item that is not a sample track fails the assertion and is rejected.
    if (!(item instanceof SwipeSampleTrack)) {
      Assertion.fail("Item should be of type SwipeSampleTrack!");
      return accepted;
    }

    SwipeSampleTrack swipeSampleTrack = (SwipeSampleTrack)item;
    // For example, the uri spotify:track:end is rejected, and any other track URI is accepted.
    if ((!swipeSampleTrack.uri().equals("spotify:track:endalt")) && (!swipeSampleTrack.uri().equals("spotify:track:end"))) {
      accepted = true;
    }

    return accepted;
  }
}
