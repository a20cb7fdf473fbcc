/*
 * Gives EventResult a CreatorAdapter built on the CREATOR of the generated AutoValue_EventResult
 * class.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.AutoValue_EventResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;

public final class EventResultParcelable extends CreatorAdapter<EventResult> {
  public EventResultParcelable() {
    super(AutoValue_EventResult.CREATOR);
  }
}
