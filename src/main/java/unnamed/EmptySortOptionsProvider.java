package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.util.SortOption;

import java.util.List;

/**
 * Stateless singleton. The value comes from ImmutableList, so callers cannot add sort options to
 * it.
 */
public final class EmptySortOptionsProvider
  implements pqq<List<SortOption>>
{
  private static final EmptySortOptionsProvider INSTANCE = new EmptySortOptionsProvider();

  public static pqq<List<SortOption>> create()
  {
    return INSTANCE;
  }

  @Override
  public final List<SortOption> get()
  {
    return (List<SortOption>)pqu.a(ImmutableList.<SortOption>of(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
