/*
 * Wires the objects a media browser service needs and injects them into it. The constructor builds
 * a graph of providers from the service module and from static ApplicationComponent accessors that
 * take the parent instance. Each later provider receives the earlier ones it depends on. inject
 * then hands the finished graph to one members injector. One MediaSessionHolder is created per
 * component and passed directly, not through a provider.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService;
import javax.inject.Provider;
import dagger.MembersInjector;

final class MediaBrowserServiceComponentImpl
  implements MediaBrowserServiceComponent
{
  private Provider<Context> context;
  private Provider<LifecycleObserver> lifecycleObserver;
  private Provider<MediaBrowserCallback> mediaBrowserCallback;
  private final MediaSessionHolder mediaSessionHolder;
  private Provider<MediaBrowserSource> mediaBrowserSource;
  private Provider<MediaIdResolver> mediaIdResolver;
  private MembersInjector<SpotifyMediaBrowserService> serviceInjector;
  private Provider<Service> serviceProvider;
  private final ServiceModule serviceModule;
  private Provider<SignatureAllowlist> signatureAllowlist;
  private ApplicationComponent component;
  
  private MediaBrowserServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule)
  {
    component = paramApplicationComponent;
    // The module is kept because the service provider a few lines below is built from it.
    serviceModule = Preconditions3.checkNotNull(paramServiceModule);
    // The holder is handed as an object, not a provider, so the lifecycle observer factory always
    // receives this same holder for the life of the component.
    mediaSessionHolder = new MediaSessionHolder();
    mediaBrowserSource = MediaBrowserSourceFactory.create(ApplicationComponent.mediaItemsProvider(component), ApplicationComponent.mediaLoaderProvider(component));
    mediaBrowserCallback = Providers.scoped(MediaBrowserCallbackFactory.create(mediaBrowserSource));
    serviceProvider = ServiceFactory.create(serviceModule);
    // The service provider is reused as the Context provider through an unchecked raw cast, so the
    // lifecycle observer and signature allowlist get whatever it supplies, typed as Context.
    context = ((Provider<Context>)(Provider)serviceProvider);
    lifecycleObserver = Providers.scoped(LifecycleObserverFactory.create(mediaSessionHolder, context, ApplicationComponent.mediaSessionConfigProvider(component)));
    signatureAllowlist = Providers.scoped(SignatureAllowlistFactory.create(context));
    mediaIdResolver = Providers.scoped(MediaIdResolverFactory.create(ApplicationComponent.eventLoggerProvider(component)));
    // Must come last: it reads four provider fields, and any field not yet assigned at this point
    // would be passed as null.
    serviceInjector = MediaBrowserServiceInjectorFactory.create(mediaBrowserCallback, lifecycleObserver, signatureAllowlist, mediaIdResolver);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  MediaBrowserServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule, byte paramByte)
  {
    this(paramApplicationComponent, paramServiceModule);
  }
  
  @Override
  public final void inject(SpotifyMediaBrowserService paramSpotifyMediaBrowserService)
  {
    serviceInjector.injectMembers(paramSpotifyMediaBrowserService);
  }
}
