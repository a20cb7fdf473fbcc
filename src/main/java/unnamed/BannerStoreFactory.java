/*
 * Creates a new BannerStore on each get() from the injected JSON mapper and preferences, through
 * BannerModule.provideBannerStore; both providers are queried only at that point.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BannerStoreFactory implements Factory<BannerStore> {
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Preferences2<Object>> preferencesProvider;

  private BannerStoreFactory(Provider<ObjectMapper> mapperProvider, Provider<Preferences2<Object>> preferencesProvider) {  
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<BannerStore> create(Provider<ObjectMapper> mapperProvider, Provider<Preferences2<Object>> preferencesProvider) {  
    return new BannerStoreFactory(mapperProvider, preferencesProvider);
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public BannerStore get() {
    // The mapper provider is read before the preferences provider, in argument order, and a null
    // store makes checkNotNull throw.
    return Preconditions3.checkNotNull(
        BannerModule.provideBannerStore(mapperProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
