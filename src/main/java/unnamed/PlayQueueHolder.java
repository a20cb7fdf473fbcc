package unnamed;

/**
 * Holds a provider rather than a presenter. Callers obtain the presenter through it.
 */
public final class PlayQueueHolder
{
  public final ppz<PlayQueuePresenter> presenter;
  
  public PlayQueueHolder(ppz<PlayQueuePresenter> paramProvider)
  {
    presenter = paramProvider;
  }
}
