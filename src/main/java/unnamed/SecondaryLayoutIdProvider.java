/*
 * Dagger factory that always supplies a second fixed layout resource id, from one shared stateless
 * instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class SecondaryLayoutIdProvider
  implements Factory<Integer>
{
  private static final SecondaryLayoutIdProvider INSTANCE = new SecondaryLayoutIdProvider();
  
  public static Factory<Integer> create()
  {
    return INSTANCE;
  }
  
  @Override
  public final Integer get()
  {
    return ProvisionChecks.checkNotNull(Integer.valueOf(2130903580), "Cannot return null from a non-@Nullable @Provides method");
  }
}
