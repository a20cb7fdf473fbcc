package unnamed;

import com.spotify.mobile.android.spotlets.artist.model.ReleaseType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is a helper class to parse and hold the parts of an Artist Release Uri
 * The structure of a Release uri is spotify:artist:<artistId>:<type>
 */
public final class ArtistReleaseUri {
  private final String uri;
  public String artistId;
  public ReleaseType releaseType;

  /**
   * Every release type is tried, and a later match overwrites an earlier one. find() matches
   * anywhere in the string. For example, an id segment "abc123" yields artistId "abc123". No match
   * at all throws.
   */
  public ArtistReleaseUri(String uri) {
    this.uri = Preconditions2.checkNotNull(uri);
    for (ReleaseType releaseType : ReleaseType.VALUES) {
      Pattern pattern = Pattern.compile("spotify:artist:([a-zA-Z0-9]+):" + releaseType.mReleaseType);
      Matcher m = pattern.matcher(uri);
      if (m.find()) {
        this.releaseType = releaseType;
        this.artistId = m.group(1);
      }
    }

    Preconditions2.checkNotNull(this.releaseType);
  }

  @Override
  public String toString() {
    return this.uri;
  }
}
