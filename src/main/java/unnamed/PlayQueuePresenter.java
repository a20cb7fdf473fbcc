/*
 * Forwards the start and stop lifecycle calls to a non-null play queue view that is fixed at
 * construction.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PlayQueuePresenter
{
  public final PlayQueueView view;
  
  public PlayQueuePresenter(PlayQueueView paramPlayQueueView)
  {
    view = Preconditions.checkNotNull(paramPlayQueueView);
  }
  
  public final void stop()
  {
    view.stop();
  }
  
  public final void start()
  {
    view.start();
  }
}
