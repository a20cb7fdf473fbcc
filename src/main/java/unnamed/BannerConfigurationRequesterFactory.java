/*
 * Builds a BannerConfigurationRequester on each get() from three injected values, a JSON mapper, a
 * resolver and a locale string, and passes them to
 * BannerModule.provideBannerConfigurationRequester. The providers are kept as given and queried
 * only when get() runs, so each call takes the values the providers return at that moment.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfigurationRequester;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BannerConfigurationRequesterFactory implements Factory<BannerConfigurationRequester> {
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<RxResolver> resolverProvider;
  private final Provider<String> localeProvider;
  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Every provider must be non-null. The asserts check this only when assertions are enabled;
   * otherwise a null provider shows up later as a NullPointerException in get().
   */
  private BannerConfigurationRequesterFactory(Provider<ObjectMapper> mapperProvider, Provider<RxResolver> resolverProvider, Provider<String> localeProvider, Provider<LocaleHelper> localeHelperProvider) {  
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert localeHelperProvider != null;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static Factory<BannerConfigurationRequester> create(Provider<ObjectMapper> mapperProvider, Provider<RxResolver> resolverProvider, Provider<String> localeProvider, Provider<LocaleHelper> localeHelperProvider) {  
    return new BannerConfigurationRequesterFactory(mapperProvider, resolverProvider, localeProvider, localeHelperProvider);
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public BannerConfigurationRequester get() {
    ObjectMapper mapper = mapperProvider.get();
    RxResolver resolver = resolverProvider.get();
    String locale = localeProvider.get();
    localeHelperProvider.get();
    // checkNotNull throws with the given message if the module returns null, so callers of get()
    // never receive null.
    return Preconditions3.checkNotNull(
        BannerModule.provideBannerConfigurationRequester(mapper, resolver, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
