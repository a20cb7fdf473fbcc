/*
 * Dagger factory that always supplies the same fixed layout resource id, from one shared stateless
 * instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class PrimaryLayoutIdProvider
  implements Factory<Integer>
{
  private static final PrimaryLayoutIdProvider INSTANCE = new PrimaryLayoutIdProvider();
  
  public static Factory<Integer> create()
  {
    return INSTANCE;
  }
  
  @Override
  public final Integer get()
  {
    // The null check cannot fail for a boxed constant; it keeps the provider contract.
    return ProvisionChecks.checkNotNull(Integer.valueOf(2130903579), "Cannot return null from a non-@Nullable @Provides method");
  }
}
