/*
 * Fills the injectable fields of a PlaceboBannerService. On each injectMembers call, the store,
 * scheduler and requester are fetched once from their providers and assigned directly to the
 * instance.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfigurationRequester;
import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.Scheduler;

public final class PlaceboBannerService_MembersInjector implements MembersInjector<PlaceboBannerService> {
  private final Provider<BannerStore> storeProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<BannerConfigurationRequester> requesterProvider;
  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Null providers are caught here only when assertions are enabled; otherwise they fail on the
   * first injectMembers call.
   */
  private PlaceboBannerService_MembersInjector(Provider<BannerStore> storeProvider, Provider<Scheduler> schedulerProvider, Provider<BannerConfigurationRequester> requesterProvider, Provider<LocaleHelper> localeHelperProvider) {  
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert localeHelperProvider != null;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector<PlaceboBannerService> create(Provider<BannerStore> storeProvider, Provider<Scheduler> schedulerProvider, Provider<BannerConfigurationRequester> requesterProvider, Provider<LocaleHelper> localeHelperProvider) {  
    return new PlaceboBannerService_MembersInjector(storeProvider, schedulerProvider, requesterProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(PlaceboBannerService instance) {  
    // A null service is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The scheduler assigned here is the one ServiceToConfigurationFunction later passes to
    // subscribeOn.
    instance.store = storeProvider.get();
    instance.scheduler = schedulerProvider.get();
    instance.requester = requesterProvider.get();
    localeHelperProvider.get();
  }
}
