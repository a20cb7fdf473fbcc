/*
 * Supplies MediaService with a queue manager, a resolver, the session and a folder data loader
 * factory. Queue handling is built from AppComponent's resolver and object mapper. The resolver
 * injected into the service is created from the service's own context, which comes from
 * ServiceModule. The constructor builds every provider once, and onServiceReady injects them into
 * the service it is given.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.di.DeferredResolverModule_ProvideResolverFactory;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil_Factory;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManagerModule_ProvideObjectMapperFactory;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager_Factory;
import com.spotify.mobile.android.service.media.MediaService;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class MediaServiceComponent implements MediaServiceListener {
  private final ServiceModule module;
  private Provider<ObjectMapper> objectMapperProvider;
  private Provider<RxQueueManager> rxQueueManagerProvider;
  private Provider<QueueManager> queueManagerProvider;
  private Provider<Service> serviceProvider;
  private Provider<Context> contextProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
  private MembersInjector<MediaService> membersInjector;
  private AppComponent component;
  
  private MediaServiceComponent(AppComponent paramAppComponent, ServiceModule paramServiceModule) {
    this.component = paramAppComponent;
    this.module = Preconditions3.checkNotNull(paramServiceModule);
    // The app-wide object mapper passes through the queue module's factory before the queue
    // manager uses it.
    this.objectMapperProvider = RxQueueManagerModule_ProvideObjectMapperFactory.create(AppComponent.getObjectMapper(this.component));
    // Not cached. The queue manager is assembled from the app resolver, a typed-resolver factory,
    // the mapper above and a queue utility factory.
    this.rxQueueManagerProvider = RxQueueManager_Factory.create(AppComponent.getResolver(this.component), RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory.create(), this.objectMapperProvider, PlayerQueueUtil_Factory.create());
    // The same provider stands in for QueueManager through an unchecked raw cast, so the service
    // is handed whatever RxQueueManager_Factory produces.
    this.queueManagerProvider = (Provider<QueueManager>)(Provider)this.rxQueueManagerProvider;
    this.serviceProvider = ProvideServiceFactory.create(this.module);
    // An Android Service is a Context, so the service provider can also serve as the context
    // provider.
    this.contextProvider = (Provider<Context>)(Provider)this.serviceProvider;
    // Cached, so the service keeps one resolver for the life of this component. It is built from
    // the service context rather than taken from AppComponent.
    this.resolverProvider = DoubleCheck.provider(DeferredResolverModule_ProvideResolverFactory.create(this.contextProvider));
    this.folderDataLoaderFactoryProvider = FolderDataLoaderFactory_Factory.create(AppComponent.getResolver(this.component), AppComponent.getObjectMapper(this.component));
    this.membersInjector = MediaServiceMembersInjector.create(this.queueManagerProvider, this.resolverProvider, AppComponent.getSession(this.component), this.folderDataLoaderFactoryProvider);
  }
  
  /**
   * The byte is ignored; this overload only exposes the private constructor to the package.
   */
  MediaServiceComponent(AppComponent paramAppComponent, ServiceModule paramServiceModule, byte paramByte) {
    this(paramAppComponent, paramServiceModule);
  }
  
  @Override
  public final void onServiceReady(MediaService paramMediaService) {
    // Injection happens through this readiness callback rather than through an inject method. The
    // service's fields are filled in when the callback runs.
    this.membersInjector.injectMembers(paramMediaService);
  }
}
