/*
 * Gives ConcertResult a CreatorAdapter built on AutoValue_ConcertResult.CREATOR, the same creator
 * ConcertResultSecondParcelable passes.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.AutoValue_ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;

public final class ConcertResultParcelable extends CreatorAdapter<ConcertResult> {
  public ConcertResultParcelable() {
    super(AutoValue_ConcertResult.CREATOR);
  }
}
