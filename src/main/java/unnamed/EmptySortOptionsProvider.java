/*
 * Supplies an empty immutable list of sort options, and create always returns the same shared
 * factory instance. The not-null check in get can never fail, because ImmutableList.of() never
 * returns null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.util.SortOption;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EmptySortOptionsProvider
  implements Factory<List<SortOption>>
{
  private static final EmptySortOptionsProvider INSTANCE = new EmptySortOptionsProvider();

  public static Factory<List<SortOption>> create()
  {
    return INSTANCE;
  }

  @Override
  public final List<SortOption> get()
  {
    return (List<SortOption>)Preconditions.checkNotNull(ImmutableList.<SortOption>of(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
