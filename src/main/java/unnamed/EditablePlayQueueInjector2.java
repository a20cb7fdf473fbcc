/*
 * Wires the object graph for EditablePlayQueueActivity from the application component and two
 * modules, then injects activities through one members injector. The constructor assigns each
 * provider in dependency order, so a provider is created only after the providers it is given. The
 * navigator, user context, page view logger, player and play queue providers are wrapped in
 * DoubleCheck, so each returns one shared instance for this injector. The host activity, logging
 * context, object mapper, queue manager and fragment injector providers are used unwrapped. inject
 * may be called any number of times and reuses the same providers.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil_Factory;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManagerModule_ProvideObjectMapperFactory;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager_Factory;
import com.spotify.mobile.android.spotlets.player.queue.EditablePlayQueueActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import android.support.v4.app.FragmentActivity;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

final class EditablePlayQueueInjector2 implements EditablePlayQueueInjector {
  /**
   * Source of both the host activity provider and the logging context provider.
   */
  private final ActivityModule context;

  /**
   * Read only by the configured player factory below.
   */
  private final PlayerConfig fragmentCallbacks;

  private Provider<CurationNavigator> curationNavigatorProvider;

  private Provider<UserContext> userContextProvider;

  private Provider<FragmentActivity> fragmentActivityProvider;

  private Provider<Context> contextProvider;

  private Provider<LoggingContext2> loggingContextProvider;

  private Provider<PageViewLogger> pageViewLoggerProvider;

  private Provider<Player> playerProvider;

  private Provider<PlayQueuePresenter> playQueuePresenterProvider;

  private Provider<PlayQueueHolder> playQueueHolderProvider;

  private Provider<PlaylistNavigator> curationPlaylistNavigatorProvider;

  private Provider<PlsNavigator> plsNavigatorProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<RxQueueManager> rxQueueManagerProvider;

  private Provider<QueueManager> queueManagerProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> androidInjectorOfFragmentProvider;

  private MembersInjector<EditablePlayQueueActivity> editablePlayQueueActivityMembersInjector;

  /**
   * Passed to the static ApplicationComponent provider accessors. The constructor uses its
   * parameter, which is the same object.
   */
  private ApplicationComponent module;

  private EditablePlayQueueInjector2(
      ApplicationComponent module, ActivityModule context, PlayerConfig fragmentCallbacks) {
    this.module = module;
    // Both modules pass through Preconditions.checkNotNull before any provider below reads them. Being final, they stay
    // fixed for this injector's life.
    this.context = Preconditions.checkNotNull(context);
    this.fragmentCallbacks = Preconditions.checkNotNull(fragmentCallbacks);
    // curationNavigatorProvider and userContextProvider are built the same way, from the user
    // session and the application defaults, and each receives a no-op members injector.
    this.curationNavigatorProvider =
        DoubleCheck.provider(
            CurationNavigatorFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                ApplicationComponent.userSessionProvider(module),
                ApplicationDefaultsFactory.create()));
    this.userContextProvider =
        DoubleCheck.provider(
            UserContextFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                ApplicationComponent.userSessionProvider(module),
                ApplicationDefaultsFactory.create()));
    this.fragmentActivityProvider = (Provider) HostActivityFactory.create(this.context);
    // Reuses the host-activity provider as a Context provider through a raw cast. Both fields hold
    // the same object, so the page view logger, playlist navigator and pls navigator share that
    // one provider.
    this.contextProvider = (Provider<Context>) (Provider) this.fragmentActivityProvider;
    this.loggingContextProvider = LoggingContextFactory.create(this.context);
    this.pageViewLoggerProvider =
        DoubleCheck.provider(PageViewLoggerFactory.create(
            contextProvider,
            ApplicationComponent.loggerProvider(module),
            loggingContextProvider,
            ApplicationComponent.timeProvider(module),
            ApplicationComponent.viewUriProvider(module)));
    // The player comes from the PlayerConfig module, and DoubleCheck makes this provider return
    // one player on every get.
    this.playerProvider =
        DoubleCheck.provider(ConfiguredPlayerFactory.create(this.fragmentCallbacks));
    this.playQueuePresenterProvider = DoubleCheck.provider(PlayQueuePresenterFactory.create());
    // Must follow playQueuePresenterProvider, whose current value it is given.
    this.playQueueHolderProvider =
        DoubleCheck.provider(PlayQueueHolderFactory.create(playQueuePresenterProvider));
    this.curationPlaylistNavigatorProvider =
        DoubleCheck.provider(PlaylistNavigatorFactory.create(contextProvider, ApplicationComponent.queueSourceProvider(module)));
    this.plsNavigatorProvider =
        DoubleCheck.provider(PlsNavigatorFactory.create(
            contextProvider, ApplicationComponent.plsConfigProvider(module)));
    this.provideObjectMapperProvider =
        RxQueueManagerModule_ProvideObjectMapperFactory.create(
            ApplicationComponent.objectMapperSourceProvider(module));
    // Built unwrapped from the queue source, the typed resolver, the object mapper provider above
    // and the queue util factory.
    this.rxQueueManagerProvider =
        RxQueueManager_Factory.create(
            ApplicationComponent.queueSourceProvider(module),
            RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory.create(),
            provideObjectMapperProvider,
            PlayerQueueUtil_Factory.create());
    // The same raw-cast reuse as the context provider: the queue manager slot holds the
    // RxQueueManager provider itself.
    this.queueManagerProvider = (Provider<QueueManager>) (Provider) rxQueueManagerProvider;
    // The empty provider map gives a dispatching injector with no fragment bindings registered.
    this.androidInjectorOfFragmentProvider = DispatchingAndroidInjector_Factory.create((Provider) MapProviderFactory.empty());
    // The members injector is built last because it takes ten providers, all assigned above.
    this.editablePlayQueueActivityMembersInjector =
        EditablePlayQueueActivityMembersInjector.create(
            curationNavigatorProvider,
            userContextProvider,
            pageViewLoggerProvider,
            playerProvider,
            curationPlaylistNavigatorProvider,
            plsNavigatorProvider,
            ApplicationComponent.sharedStateProvider(module),
            queueManagerProvider,
            androidInjectorOfFragmentProvider,
            playQueueHolderProvider);
  }

  /**
   * The byte argument is never read. It only gives a package-visible route to the private
   * constructor.
   */
  EditablePlayQueueInjector2(
      ApplicationComponent module,
      ActivityModule context,
      PlayerConfig fragmentCallbacks,
      byte unused) {
    this(module, context, fragmentCallbacks);
  }

  @Override
  public final void inject(EditablePlayQueueActivity activity) {
    // Each call runs the same members injector, so repeated injection gets the DoubleCheck-cached
    // instances again.
    editablePlayQueueActivityMembersInjector.injectMembers(activity);
  }
}
