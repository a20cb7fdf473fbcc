package unnamed;

public final class PlayQueuePresenterProvider
  implements pqq<PlayQueuePresenter>
{
  /**
   * One shared provider. Each get still builds a new presenter with its own NavigationContextView.
   */
  private static final PlayQueuePresenterProvider INSTANCE = new PlayQueuePresenterProvider();
  
  public static pqq<PlayQueuePresenter> getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public final PlayQueuePresenter get()
  {
    return (PlayQueuePresenter)pqu.a(new PlayQueuePresenter(new NavigationContextView()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
