/*
 * Holds the activity-level graph for the voice screens and injects VoiceInteractionActivity and
 * VoiceOnboardingViewPagerActivity. It also acts as the parent of VoiceRequestComponentImpl, which
 * reads the package-private fields directly. That is why flags, audio manager, handler and
 * broadcast manager are built here, although neither activity injector takes them. The voice
 * session store sits at the centre of the graph. It is built from the navigation manager, context,
 * config, navigator and a time observable over the activity extras. It is shared by both injectors
 * and by every child.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.ui.NavigationManager;
import com.spotify.music.spotlets.voice.ui.VoiceInteractionActivity;
import com.spotify.music.spotlets.voice.ui.VoiceOnboardingViewPagerActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import android.support.v4.content.LocalBroadcastManager;

final class VoiceComponentImpl
  implements VoiceComponent
{
  private final ActivityModule activityModule;
  /**
   * Package-private so child components can pass this parent to static ApplicationComponent
   * accessors.
   */
  final ApplicationComponent appComponent;
  private Provider<CurationNavigator> curationNavigator;
  Provider<HostActivity> hostActivity;
  private MembersInjector<VoiceOnboardingViewPagerActivity> onboardingInjector;
  private Provider<LoggingContext2> loggingContext;
  private Provider<PageViewLogger> pageViewLogger;
  private Provider<NavigationManager> navigationManager;
  Provider<String> language;
  private Provider<PlaylistNavigator> playlistNavigator;
  private Provider<Navigator> navigator;
  Provider<VoiceConfig> voiceConfig;
  Provider<VoiceSessionStore> voiceSessionStore;
  Provider<VoiceAudioFocus> audioFocus;
  Provider<Resolver> resolver;
  private MembersInjector<VoiceInteractionActivity> voiceInteractionInjector;
  Provider<Context> context;
  private Provider<VoiceInteractionViewModel> voiceInteractionViewModel;
  Provider<Bundle> extras;
  Provider<Flags> flags;
  Provider<ViewUriLogger> viewUriLogger;
  private final VoiceModule voiceModule;
  private Provider<UserContext> userContext;
  private Provider<Observable<Long>> timeObservable;
  Provider<AudioManager> audioManager;
  Provider<Handler> handler;
  Provider<LocalBroadcastManager> broadcastManager;
  
  private VoiceComponentImpl(ApplicationComponent paramApplicationComponent, ActivityModule paramActivityModule, VoiceModule paramVoiceModule)
  {
    appComponent = paramApplicationComponent;
    activityModule = Preconditions3.checkNotNull(paramActivityModule);
    voiceModule = Preconditions3.checkNotNull(paramVoiceModule);
    curationNavigator = Providers.scoped(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.applicationProvider(appComponent), Schedulers.create()));
    userContext = Providers.scoped(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.applicationProvider(appComponent), Schedulers.create()));
    hostActivity = HostActivityFactory.create(activityModule);
    // The host activity provider doubles as the Context provider through an unchecked cast.
    context = ((Provider<Context>)(Provider)hostActivity);
    loggingContext = LoggingContextFactory.create(activityModule);
    pageViewLogger = Providers.scoped(PageViewLoggerFactory.create(context, ApplicationComponent.eventLoggerProvider(appComponent), loggingContext, ApplicationComponent.clockProvider(appComponent), ApplicationComponent.pageLoadTrackerProvider(appComponent)));
    navigationManager = Providers.scoped(NavigationManagerFactory.create(hostActivity));
    // The language is derived from the host activity and feeds the voice config; the child also
    // reads this same provider when building speech requests.
    language = Providers.scoped(LanguageFactory.create(hostActivity));
    voiceConfig = Providers.scoped(VoiceConfigFactory.create(ApplicationComponent.eventLoggerProvider(appComponent), ApplicationComponent.productStateProvider(appComponent), ApplicationComponent.clientInfoProvider(appComponent), language));
    playlistNavigator = Providers.scoped(PlaylistNavigatorFactory.create(context, ApplicationComponent.rxResolverProvider(appComponent)));
    // The playlist navigator is exposed under the Navigator type for the session store, through an
    // unchecked cast.
    navigator = ((Provider<Navigator>)(Provider)playlistNavigator);
    extras = Providers.scoped(ExtrasFactory.create(hostActivity));
    // The time observable is derived from the extras provider, itself built on the host activity.
    timeObservable = Providers.scoped(TimeObservableFactory.create(extras));
    // Needs all five inputs assigned above; both activity injectors and the child component read
    // this single provider.
    voiceSessionStore = Providers.scoped(VoiceSessionStoreFactory.create(navigationManager, context, voiceConfig, navigator, timeObservable));
    audioFocus = Providers.scoped(AudioFocusFactory.create(context));
    resolver = Providers.scoped(ResolverFactory.create(context));
    voiceInteractionViewModel = Providers.scoped(VoiceInteractionViewModelFactory.create(voiceSessionStore, ApplicationComponent.mainSchedulerProvider(appComponent)));
    // The interaction injector mixes shared inputs (navigator, user context, page view logger)
    // with the session store, audio focus, config, resolver and the interaction view model.
    voiceInteractionInjector = VoiceInteractionActivityInjectorFactory.create(curationNavigator, userContext, pageViewLogger, ApplicationComponent.rxResolverProvider(appComponent), voiceSessionStore, audioFocus, voiceConfig, resolver, ApplicationComponent.clientInfoProvider(appComponent), voiceInteractionViewModel);
    onboardingInjector = VoiceOnboardingInjectorFactory.create(curationNavigator, userContext, pageViewLogger, voiceSessionStore, voiceConfig);
    // None of the next five providers is used in this class; VoiceRequestComponentImpl reads them
    // through its parent reference.
    flags = Providers.scoped(FlagsFactory.create(activityModule));
    viewUriLogger = Providers.scoped(ViewUriLoggerFactory.create(voiceModule));
    audioManager = Providers.scoped(AudioManagerFactory.create(hostActivity));
    handler = Providers.scoped(HandlerFactory.create());
    broadcastManager = Providers.scoped(BroadcastManagerFactory.create(context));
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  VoiceComponentImpl(ApplicationComponent paramApplicationComponent, ActivityModule paramActivityModule, VoiceModule paramVoiceModule, byte paramByte)
  {
    this(paramApplicationComponent, paramActivityModule, paramVoiceModule);
  }
  
  /**
   * Each call builds a new child whose own providers are fresh, while every provider it reads from
   * this parent is shared with the other children of this instance.
   */
  public final VoiceRequestComponent plus(FragmentModule paramFragmentModule)
  {
    return new VoiceRequestComponentImpl(this, paramFragmentModule, (byte)0);
  }
  
  public final void inject(VoiceInteractionActivity paramVoiceInteractionActivity)
  {
    voiceInteractionInjector.injectMembers(paramVoiceInteractionActivity);
  }
  
  public final void inject(VoiceOnboardingViewPagerActivity paramVoiceOnboardingViewPagerActivity)
  {
    onboardingInjector.injectMembers(paramVoiceOnboardingViewPagerActivity);
  }
}
