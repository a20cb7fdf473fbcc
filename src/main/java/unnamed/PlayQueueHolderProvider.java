/*
 * A Dagger factory that builds a new PlayQueueHolder on each get. It wraps the presenter provider
 * in DoubleCheck.lazy, so each holder creates its presenter at most once, on first access, and
 * reuses it afterwards.
 */
package unnamed;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayQueueHolderProvider
  implements Factory<PlayQueueHolder>
{
  private final Provider<PlayQueuePresenter> presenterProvider;
  
  private PlayQueueHolderProvider(Provider<PlayQueuePresenter> paramProvider2)
  {
    assert paramProvider2 != null;
    presenterProvider = paramProvider2;
  }
  
  public static Factory<PlayQueueHolder> create(Provider<PlayQueuePresenter> paramProvider2)
  {
    return new PlayQueueHolderProvider(paramProvider2);
  }
  
  @Override
  public final PlayQueueHolder get()
  {
    // Each call makes a new lazy wrapper, so separate holders do not share a presenter.
    return new PlayQueueHolder(DoubleCheck.lazy(presenterProvider));
  }
}
