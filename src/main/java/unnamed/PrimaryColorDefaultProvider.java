/*
 * Supplies the fixed color string "#0000ff" through one shared factory instance returned by
 * create. The null check on a literal always passes.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryColorDefaultProvider
  implements Factory<String>
{
  private static final PrimaryColorDefaultProvider INSTANCE = new PrimaryColorDefaultProvider();

  public static Factory<String> create()
  {
    return INSTANCE;
  }

  @Override
  public final String get()
  {
    return Preconditions.checkNotNull("#0000ff", "Cannot return null from a non-@Nullable @Provides method");
  }
}
