package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.MainActivityIntentQueue;
import com.spotify.music.MainActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Member injector for MainActivity. It holds fourteen providers and assigns their values to the
 * activity on each injection. Providers are matched by position, not by name: for example,
 * playbackProvider supplies featureFlags and mainProvider supplies presenterHolder.
 */
public final class MainActivityMembersInjector implements pqa<MainActivity> {
  private static boolean assertionsDisabled;

  static {
    // The null checks in the constructor are active only when Java assertions are enabled for this
    // class. With assertions off, a null provider is accepted here and fails only later, when
    // injection calls it.
    assertionsDisabled = !MainActivityMembersInjector.class.desiredAssertionStatus();
  }

  private final qvv<CurationNavigator> sessionProvider;

  private final qvv<UserContext> clientProvider;

  private final qvv<PageViewLogger> eventLoggerProvider;

  private final qvv<FeatureFlags> playbackProvider;

  private final qvv<LinkFragmentResolver> navigationProvider;

  private final qvv<Router> routerProvider;

  private final qvv<PresenterHolder> mainProvider;

  private final qvv<MainActivityIntentQueue> intentQueueProvider;

  private final qvv<PageTracker> pageProvider;

  private final qvv<EventLogger3> lifecycleProvider;

  private final qvv<FragmentHolder> fragmentProvider;

  private final qvv<UiState> uiProvider;

  private final qvv<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final qvv<AppContext> contextProvider;

  /**
   * Each provider is checked and then stored in turn. The first null found stops construction with
   * an AssertionError, so no partly built injector escapes.
   */
  private MainActivityMembersInjector(qvv<CurationNavigator> sessionProvider, qvv<UserContext> clientProvider, qvv<PageViewLogger> eventLoggerProvider, qvv<FeatureFlags> playbackProvider, qvv<LinkFragmentResolver> navigationProvider, qvv<Router> routerProvider, qvv<PresenterHolder> mainProvider, qvv<MainActivityIntentQueue> intentQueueProvider, qvv<PageTracker> pageProvider, qvv<EventLogger3> lifecycleProvider, qvv<FragmentHolder> fragmentProvider, qvv<UiState> uiProvider, qvv<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, qvv<AppContext> contextProvider) {
    if (!assertionsDisabled && sessionProvider == null) {
      throw new AssertionError();
    } else {
      this.sessionProvider = sessionProvider;
      if (!assertionsDisabled && clientProvider == null) {
        throw new AssertionError();
      } else {
        this.clientProvider = clientProvider;
        if (!assertionsDisabled && eventLoggerProvider == null) {
          throw new AssertionError();
        } else {
          this.eventLoggerProvider = eventLoggerProvider;
          if (!assertionsDisabled && playbackProvider == null) {
            throw new AssertionError();
          } else {
            this.playbackProvider = playbackProvider;
            if (!assertionsDisabled && navigationProvider == null) {
              throw new AssertionError();
            } else {
              this.navigationProvider = navigationProvider;
              if (!assertionsDisabled && routerProvider == null) {
                throw new AssertionError();
              } else {
                this.routerProvider = routerProvider;
                if (!assertionsDisabled && mainProvider == null) {
                  throw new AssertionError();
                } else {
                  this.mainProvider = mainProvider;
                  if (!assertionsDisabled && intentQueueProvider == null) {
                    throw new AssertionError();
                  } else {
                    this.intentQueueProvider = intentQueueProvider;
                    if (!assertionsDisabled && pageProvider == null) {
                      throw new AssertionError();
                    } else {
                      this.pageProvider = pageProvider;
                      if (!assertionsDisabled && lifecycleProvider == null) {
                        throw new AssertionError();
                      } else {
                        this.lifecycleProvider = lifecycleProvider;
                        if (!assertionsDisabled && fragmentProvider == null) {
                          throw new AssertionError();
                        } else {
                          this.fragmentProvider = fragmentProvider;
                          if (!assertionsDisabled && uiProvider == null) {
                            throw new AssertionError();
                          } else {
                            this.uiProvider = uiProvider;
                            if (!assertionsDisabled && fragmentInjectorProvider == null) {
                              throw new AssertionError();
                            } else {
                              this.fragmentInjectorProvider = fragmentInjectorProvider;
                              if (!assertionsDisabled && contextProvider == null) {
                                throw new AssertionError();
                              } else {
                                this.contextProvider = contextProvider;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * The only way to build an instance, since the constructor is private. Arguments must follow the
   * declared order, because that order decides which field each provider fills.
   */
  public static pqa<MainActivity> create(qvv<CurationNavigator> sessionProvider, qvv<UserContext> clientProvider, qvv<PageViewLogger> eventLoggerProvider, qvv<FeatureFlags> playbackProvider, qvv<LinkFragmentResolver> navigationProvider, qvv<Router> routerProvider, qvv<PresenterHolder> mainProvider, qvv<MainActivityIntentQueue> intentQueueProvider, qvv<PageTracker> pageProvider, qvv<EventLogger3> lifecycleProvider, qvv<FragmentHolder> fragmentProvider, qvv<UiState> uiProvider, qvv<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, qvv<AppContext> contextProvider) {
    return new MainActivityMembersInjector(sessionProvider, clientProvider, eventLoggerProvider, playbackProvider, navigationProvider, routerProvider, mainProvider, intentQueueProvider, pageProvider, lifecycleProvider, fragmentProvider, uiProvider, fragmentInjectorProvider, contextProvider);
  }

  @Override
  public final void a(Object o) {
    MainActivity instance = (MainActivity) o;
    // A null activity always fails, whatever the assertion status.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The first three fields go through ActivityInjector with the provider itself, not its
      // value. The rest are assigned here from get().
      ActivityInjector.injectCurationNavigator(instance, sessionProvider);
      ActivityInjector.injectUserContext(instance, clientProvider);
      ActivityInjector.injectPageViewLogger(instance, eventLoggerProvider);
      // get() is called on every injection, in this order, so each field receives whatever its
      // provider returns at that moment.
      instance.featureFlags = playbackProvider.get();
      instance.linkFragmentResolver = navigationProvider.get();
      instance.router = routerProvider.get();
      instance.presenterHolder = mainProvider.get();
      instance.intentQueue = intentQueueProvider.get();
      instance.pageTracker = pageProvider.get();
      instance.eventLogger = lifecycleProvider.get();
      instance.fragmentHolder = fragmentProvider.get();
      instance.ui = uiProvider.get();
      instance.fragmentInjector = fragmentInjectorProvider.get();
      instance.appContext = contextProvider.get();
    }
  }
}
