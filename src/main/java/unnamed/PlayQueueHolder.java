/*
 * Holds a lazily created presenter, so PlayQueuePresenter is built only on the first
 * presenter.get().
 */
package unnamed;
import dagger.Lazy;

public final class PlayQueueHolder
{
  public final Lazy<PlayQueuePresenter> presenter;
  
  public PlayQueueHolder(Lazy<PlayQueuePresenter> paramProvider)
  {
    presenter = paramProvider;
  }
}
