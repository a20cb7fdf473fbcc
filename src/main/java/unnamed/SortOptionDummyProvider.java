/*
 * Creates a new SortOption named "dummy" on every get call, through one shared factory instance
 * from create. The null check cannot fail on a newly constructed object.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortOptionDummyProvider
  implements Factory<SortOption>
{
  private static final SortOptionDummyProvider INSTANCE = new SortOptionDummyProvider();

  public static Factory<SortOption> create()
  {
    return INSTANCE;
  }

  @Override
  public final SortOption get()
  {
    return Preconditions.checkNotNull(new SortOption("dummy"), "Cannot return null from a non-@Nullable @Provides method");
  }
}
