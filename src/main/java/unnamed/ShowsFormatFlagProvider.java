/*
 * Supplies one fixed string literal through one shared factory instance returned by create. get
 * returns the same literal every time, and its null check always passes.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFormatFlagProvider
  implements Factory<String>
{
  private static final ShowsFormatFlagProvider INSTANCE = new ShowsFormatFlagProvider();

  public static Factory<String> create()
  {
    return INSTANCE;
  }

  @Override
  public final String get()
  {
    return Preconditions.checkNotNull("com.spotify.feature.showsformat", "Cannot return null from a non-@Nullable @Provides method");
  }
}
