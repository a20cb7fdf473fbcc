/*
 * A second CreatorAdapter for ConcertResult, built on the same AutoValue_ConcertResult.CREATOR as
 * ConcertResultParcelable.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.AutoValue_ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;

public final class ConcertResultSecondParcelable extends CreatorAdapter<ConcertResult> {
  public ConcertResultSecondParcelable() {
    super(AutoValue_ConcertResult.CREATOR);
  }
}
