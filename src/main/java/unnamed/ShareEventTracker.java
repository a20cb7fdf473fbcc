/*
 * Wraps a LoggingContext so that every client event passes through unchanged while the logged flag
 * records that some share event happened. ShareDismissListener reads that flag and the logger.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.util.ClientEvent.Event;
import com.spotify.mobile.android.util.ClientEvent;

final class ShareEventTracker
  implements ClientEventListener
{
  final ShareEventLogger logger;
  boolean logged;
  private final LoggingContext delegate;
  
  public ShareEventTracker(LoggingContext delegate, ShareEventLogger logger)
  {
    this.delegate = delegate;
    this.logger = logger;
  }
  
  @Override
  public final void onEvent(ClientEvent.Event event)
  {
    this.logged = true;
    this.delegate.onEvent(event);
  }
}
