/*
 * Builds the providers a TrackModalActivity needs and injects them. The activity module supplies
 * the host activity, reused as the Context, and the logging context. Resolver, service helper and
 * preferences are derived from that activity context. Navigator and user context come from the
 * application provider instead.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

final class TrackModalComponentImpl
  implements TrackModalComponent
{
  private final ActivityModule activityModule;
  private Provider<CurationNavigator> curationNavigator;
  private Provider<Context> context;
  private Provider<HostActivity> hostActivity;
  private Provider<LoggingContext2> loggingContext;
  private MembersInjector<TrackModalActivity> trackModalActivityInjector;
  private Provider<NftPreferences> nftPreferences;
  private Provider<PageViewLogger> pageViewLogger;
  private Provider<EventLogger6> eventLogger;
  private Provider<Resolver> resolver;
  private Provider<ServiceHelper> serviceHelper;
  private Provider<UserContext> userContext;
  private ApplicationComponent component;
  
  private TrackModalComponentImpl(ApplicationComponent paramApplicationComponent, ActivityModule paramActivityModule)
  {
    component = paramApplicationComponent;
    activityModule = Preconditions3.checkNotNull(paramActivityModule);
    // A no-op members injector is cast to the raw type to fit both factories, which also receive
    // the application provider and a new Schedulers object.
    curationNavigator = Providers.scoped(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.applicationProvider(component), Schedulers.create()));
    userContext = Providers.scoped(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.applicationProvider(component), Schedulers.create()));
    hostActivity = HostActivityFactory.create(activityModule);
    context = ((Provider<Context>)(Provider)hostActivity);
    loggingContext = LoggingContextFactory.create(activityModule);
    pageViewLogger = Providers.scoped(PageViewLoggerFactory.create(context, ApplicationComponent.eventLoggerProvider(component), loggingContext, ApplicationComponent.clockProvider(component), ApplicationComponent.pageLoadTrackerProvider(component)));
    // These providers receive the host activity as their context, not the application.
    resolver = ResolverFactory.create(context);
    serviceHelper = ServiceHelperFactory.create(context);
    // The event logger combines the parent's event logger, the host activity passed through a raw
    // Provider cast, and the activity's logging context.
    eventLogger = EventLoggerProvider.create(ApplicationComponent.eventLoggerProvider(component), (Provider) hostActivity, loggingContext);
    nftPreferences = NftPreferencesFactory.create(context);
    // Built last because it reads all seven provider fields assigned above.
    trackModalActivityInjector = TrackModalInjectorFactory.create(curationNavigator, userContext, pageViewLogger, resolver, serviceHelper, eventLogger, nftPreferences);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  TrackModalComponentImpl(ApplicationComponent paramApplicationComponent, ActivityModule paramActivityModule, byte paramByte)
  {
    this(paramApplicationComponent, paramActivityModule);
  }
  
  public final void inject(TrackModalActivity paramTrackModalActivity)
  {
    trackModalActivityInjector.injectMembers(paramTrackModalActivity);
  }
}
