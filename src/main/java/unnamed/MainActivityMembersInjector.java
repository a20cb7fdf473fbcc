/*
 * Injects fourteen dependencies into a MainActivity, in Dagger's MembersInjector form. create
 * builds the injector from fourteen Providers, and injectMembers asks them for objects on every
 * call. The first three providers are handed whole to ActivityInjector's static helpers. The other
 * eleven are resolved with get() and assigned straight to MainActivity fields. Each provider is
 * paired with an activity field by its place in injectMembers, and the field comments below give
 * that pairing by type.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.MainActivityIntentQueue;
import com.spotify.music.MainActivity;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Read once at class load; while assertions are off, the constructor stores null providers
   * without complaint.
   */
  private static boolean assertionsDisabled;

  static {
    assertionsDisabled = !MainActivityMembersInjector.class.desiredAssertionStatus();
  }

  /**
   * Passed whole to ActivityInjector.injectCurationNavigator rather than resolved here.
   */
  private final Provider<CurationNavigator> sessionProvider;

  /**
   * Passed whole to ActivityInjector.injectUserContext rather than resolved here.
   */
  private final Provider<UserContext> clientProvider;

  /**
   * Passed whole to ActivityInjector.injectPageViewLogger rather than resolved here.
   */
  private final Provider<PageViewLogger> eventLoggerProvider;

  /**
   * Supplies MainActivity.featureFlags.
   */
  private final Provider<FeatureFlags> playbackProvider;

  /**
   * Supplies MainActivity.linkFragmentResolver.
   */
  private final Provider<LinkFragmentResolver> navigationProvider;

  /**
   * Supplies MainActivity.activityNavigator.
   */
  private final Provider<ActivityNavigator> routerProvider;

  /**
   * Supplies MainActivity.presenterHolder.
   */
  private final Provider<PresenterHolder> mainProvider;

  /**
   * Supplies MainActivity.intentQueue.
   */
  private final Provider<MainActivityIntentQueue> intentQueueProvider;

  /**
   * Supplies MainActivity.navigationHistory.
   */
  private final Provider<NavigationHistory> pageProvider;

  /**
   * Supplies MainActivity.eventLogger.
   */
  private final Provider<EventLogger3> lifecycleProvider;

  /**
   * Supplies MainActivity.messageController.
   */
  private final Provider<MessageController> fragmentProvider;

  /**
   * Supplies MainActivity.ui.
   */
  private final Provider<UiState> uiProvider;

  /**
   * Supplies MainActivity.fragmentInjector, the Dagger dispatcher that fragments are injected
   * through.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies MainActivity.snackbarController.
   */
  private final Provider<SnackbarController> contextProvider;

  /**
   * Checks each provider in parameter order. With assertions on, the first null one throws
   * AssertionError and none of the providers after it are stored.
   */
  private MainActivityMembersInjector(Provider<CurationNavigator> sessionProvider, Provider<UserContext> clientProvider, Provider<PageViewLogger> eventLoggerProvider, Provider<FeatureFlags> playbackProvider, Provider<LinkFragmentResolver> navigationProvider, Provider<ActivityNavigator> routerProvider, Provider<PresenterHolder> mainProvider, Provider<MainActivityIntentQueue> intentQueueProvider, Provider<NavigationHistory> pageProvider, Provider<EventLogger3> lifecycleProvider, Provider<MessageController> fragmentProvider, Provider<UiState> uiProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SnackbarController> contextProvider) {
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
   * The only way to get an instance, since the constructor is private. The arguments are passed on
   * in the same order as the constructor's parameters, so adding a dependency means changing both
   * signatures alike.
   */
  public static MembersInjector<MainActivity> create(Provider<CurationNavigator> sessionProvider, Provider<UserContext> clientProvider, Provider<PageViewLogger> eventLoggerProvider, Provider<FeatureFlags> playbackProvider, Provider<LinkFragmentResolver> navigationProvider, Provider<ActivityNavigator> routerProvider, Provider<PresenterHolder> mainProvider, Provider<MainActivityIntentQueue> intentQueueProvider, Provider<NavigationHistory> pageProvider, Provider<EventLogger3> lifecycleProvider, Provider<MessageController> fragmentProvider, Provider<UiState> uiProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SnackbarController> contextProvider) {
    return new MainActivityMembersInjector(sessionProvider, clientProvider, eventLoggerProvider, playbackProvider, navigationProvider, routerProvider, mainProvider, intentQueueProvider, pageProvider, lifecycleProvider, fragmentProvider, uiProvider, fragmentInjectorProvider, contextProvider);
  }

  @Override
  public final void injectMembers(MainActivity instance) {
    // A null activity throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The three helper calls come first, so if one of them throws, none of the direct field
      // assignments below take place.
      ActivityInjector.injectCurationNavigator(instance, sessionProvider);
      ActivityInjector.injectUserContext(instance, clientProvider);
      ActivityInjector.injectPageViewLogger(instance, eventLoggerProvider);
      // get() runs on every injectMembers call; whether the same object comes back each time
      // depends on how the provider was bound.
      instance.featureFlags = playbackProvider.get();
      instance.linkFragmentResolver = navigationProvider.get();
      instance.activityNavigator = routerProvider.get();
      instance.presenterHolder = mainProvider.get();
      instance.intentQueue = intentQueueProvider.get();
      instance.navigationHistory = pageProvider.get();
      instance.eventLogger = lifecycleProvider.get();
      instance.messageController = fragmentProvider.get();
      instance.ui = uiProvider.get();
      instance.fragmentInjector = fragmentInjectorProvider.get();
      instance.snackbarController = contextProvider.get();
    }
  }
}
