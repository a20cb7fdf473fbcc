/*
 * Stateless singleton factory; each get() returns BannerModule.provideClock, which is always the
 * shared LocaleHelper instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class LocaleHelperFactory implements Factory<LocaleHelper> {
  private static final LocaleHelperFactory INSTANCE = new LocaleHelperFactory();

  public static Factory<LocaleHelper> create() {  
    return INSTANCE;
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public LocaleHelper get() {  
    return Preconditions3.checkNotNull(
        BannerModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
