/*
 * Wires QueueService's fields from the application component and a ServiceModule. The queue
 * manager, track loader, session, navigator and the application's flags source feed a
 * queue-service player provider. That player provider and the DoubleCheck resolver are all the
 * members injector receives. The service instance from the module doubles as the Context for the
 * resolver, the queue module and the navigator. inject may be called repeatedly on the same
 * provider graph.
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
import com.spotify.mobile.android.spotlets.player.queue.service.QueueService;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class QueueServiceInjector2 implements QueueServiceInjector {
  /**
   * Read only when the service provider is created.
   */
  private final ServiceModule module_service;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<RxQueueManager> rxQueueManagerProvider;

  private Provider<QueueManager> queueManagerProvider;

  private Provider<AlbumResolverModule> albumResolverModuleProvider;

  private Provider<Service> serviceProvider;

  private Provider<Context> contextProvider;

  private Provider<Resolver> resolverProvider;

  private Provider<QueueModule> queueModuleProvider;

  private Provider<PlayerTrackLoader2> playerTrackLoaderProvider;

  private Provider queueServiceSessionProvider;

  private Provider queueServiceNavigatorProvider;

  private Provider queueServicePlayerProvider;

  private MembersInjector<QueueService> queueServiceMembersInjector;

  private ApplicationComponent module;

  private QueueServiceInjector2(ApplicationComponent module, ServiceModule module_service) {
    this.module = module;
    // The service module passes through Preconditions.checkNotNull before the service provider below reads it.
    this.module_service = Preconditions.checkNotNull(module_service);
    // The object mapper provider is shared by the RxQueueManager and the queue module below.
    this.provideObjectMapperProvider =
        RxQueueManagerModule_ProvideObjectMapperFactory.create(
            ApplicationComponent.objectMapperSourceProvider(module));
    this.rxQueueManagerProvider =
        RxQueueManager_Factory.create(
            ApplicationComponent.queueSourceProvider(module),
            RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory.create(),
            provideObjectMapperProvider,
            PlayerQueueUtil_Factory.create());
    // The RxQueueManager provider itself fills the QueueManager slot through a raw cast; no second
    // provider is created.
    this.queueManagerProvider = (Provider<QueueManager>) (Provider) rxQueueManagerProvider;
    this.albumResolverModuleProvider =
        AlbumResolverModuleFactory.create(AlbumResolverDefaultsFactory.create());
    this.serviceProvider = ServiceInstanceFactory.create(this.module_service);
    // The same raw-cast reuse: the service provider serves as the Context provider for the
    // resolver, the queue module and the navigator.
    this.contextProvider = (Provider<Context>) (Provider) serviceProvider;
    // DoubleCheck makes one resolver serve both the queue module and the members injector.
    this.resolverProvider =
        DoubleCheck.provider(DeferredResolverModule_ProvideResolverFactory.create(contextProvider));
    this.queueModuleProvider =
        QueueModuleFactory.create(
            contextProvider,
            resolverProvider,
            provideObjectMapperProvider);
    // Must follow both the album resolver module provider and the queue module provider, since it
    // takes them as inputs.
    this.playerTrackLoaderProvider =
        PlayerTrackLoaderFactory.create(albumResolverModuleProvider, queueModuleProvider);
    // The session, navigator and player fields are raw Provider, so their element types are not checked
    // where they are passed on.
    this.queueServiceSessionProvider =
        QueueServiceSessionFactory.create(ApplicationComponent.sessionStateProvider(module));
    this.queueServiceNavigatorProvider = QueueServiceNavigatorFactory.create(contextProvider);
    // Built last among the providers because it consumes the queue manager, track loader, session
    // and navigator providers above.
    this.queueServicePlayerProvider =
        QueueServicePlayerFactory.create(
            queueManagerProvider,
            playerTrackLoaderProvider,
            queueServiceSessionProvider,
            queueServiceNavigatorProvider,
            ApplicationComponent.flagsSourceProvider(module));
    // Only the player and the resolver reach QueueService; the other providers matter only as
    // inputs to these two.
    this.queueServiceMembersInjector =
        QueueServiceMembersInjector.create(queueServicePlayerProvider, resolverProvider);
  }

  /**
   * The byte argument is unused; it selects this package-visible overload.
   */
  QueueServiceInjector2(ApplicationComponent module, ServiceModule module_service, byte unused) {
    this(module, module_service);
  }

  @Override
  public final void inject(QueueService service) {
    // Each call reuses the providers built once in the constructor.
    queueServiceMembersInjector.injectMembers(service);
  }
}
