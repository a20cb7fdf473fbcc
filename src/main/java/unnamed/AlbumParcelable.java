/*
 * Gives Album a CreatorAdapter built on the CREATOR of the generated AutoValue_Album class.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.Album;
import com.spotify.mobile.android.spotlets.eventshub.model.AutoValue_Album;

public final class AlbumParcelable extends CreatorAdapter<Album> {
  public AlbumParcelable() {
    super(AutoValue_Album.CREATOR);
  }
}
