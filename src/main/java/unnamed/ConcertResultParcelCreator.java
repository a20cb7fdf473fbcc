/*
 * Passes AutoValue_ConcertResult.CREATOR to ParcelCreatorAdapter, unlike the ConcertResult classes
 * here that extend CreatorAdapter with it.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.AutoValue_ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;

public final class ConcertResultParcelCreator extends ParcelCreatorAdapter<ConcertResult> {
  public ConcertResultParcelCreator() {
    super(AutoValue_ConcertResult.CREATOR);
  }
}
