/*
 * Gives Artist a CreatorAdapter built on the CREATOR of the generated AutoValue_Artist class.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.Artist;
import com.spotify.mobile.android.spotlets.eventshub.model.AutoValue_Artist;

public final class ArtistParcelable extends CreatorAdapter<Artist> {
  public ArtistParcelable() {
    super(AutoValue_Artist.CREATOR);
  }
}
