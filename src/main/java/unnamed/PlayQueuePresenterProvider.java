/*
 * A Dagger factory shared as one instance; each get builds a new presenter around a new
 * NavigationContextView, so presenters share no view or subscription.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayQueuePresenterProvider
  implements Factory<PlayQueuePresenter>
{
  private static final PlayQueuePresenterProvider INSTANCE = new PlayQueuePresenterProvider();
  
  public static Factory<PlayQueuePresenter> getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public final PlayQueuePresenter get()
  {
    return Preconditions.checkNotNull(new PlayQueuePresenter(new NavigationContextView()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
