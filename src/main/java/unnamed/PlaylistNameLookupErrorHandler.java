/*
 * Rx error action for a name lookup. It logs the failure and reports an empty name to the
 * callback.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class PlaylistNameLookupErrorHandler
  implements Action1<Throwable>
{
  private PlaylistNameLookup lookup;
  
  public PlaylistNameLookupErrorHandler(PlaylistNameLookup lookup)
  {
    this.lookup = lookup;
  }
  
  @Override
  public final void call(Throwable throwable)
  {
    Logger.error(throwable, "Playlist name lookup failed", new Object[0]);
    this.lookup.callback.onNameLoaded("");
    // Clearing the callback means a later call on this lookup would hit a null callback, so it
    // reports once.
    this.lookup.callback = null;
  }
}
