/*
 * Stateless singleton factory; each get() looks up the RxResolver in ServiceLocator through
 * BannerModule and throws with the given message if none comes back.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import dagger.internal.Factory;

public final class RxResolverFactory implements Factory<RxResolver> {
  private static final RxResolverFactory INSTANCE = new RxResolverFactory();

  public static Factory<RxResolver> create() {  
    return INSTANCE;
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public RxResolver get() {  
    return Preconditions3.checkNotNull(
        BannerModule.provideRxResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
