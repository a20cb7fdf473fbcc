package unnamed;

import com.spotify.mobile.android.util.SortOption;

/**
 * Stateless singleton. Each get() builds a new SortOption named "dummy" rather than reusing one.
 */
public final class SortOptionDummyProvider
  implements pqq<SortOption>
{
  private static final SortOptionDummyProvider INSTANCE = new SortOptionDummyProvider();

  public static pqq<SortOption> create()
  {
    return INSTANCE;
  }

  @Override
  public final SortOption get()
  {
    return (SortOption)pqu.a(new SortOption("dummy"), "Cannot return null from a non-@Nullable @Provides method");
  }
}
