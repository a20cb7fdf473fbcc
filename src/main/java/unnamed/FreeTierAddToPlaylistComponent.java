/*
 * Builds the object graph behind FreeTierAddToPlaylistActivity and injects it into that activity.
 * Per-activity state comes from a ContextModule and a FreeTierAddToPlaylistModule, and app-wide
 * services such as the resolver, object mapper, session and locale come from AppComponent. A
 * folder data loader, a logger, a track appender, a navigator and flags feed one cached presenter.
 * That presenter also backs the track-click callback used by the playlist adapter. inject gives
 * the activity the navigator, user context, page-view logger, presenter and adapter.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity;
import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistLogger;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class FreeTierAddToPlaylistComponent implements FreeTierAddToPlaylistInjector {
  private final ContextModule module;
  private final FreeTierAddToPlaylistModule freeTierModule;
  private Provider<CurationNavigator> curationNavigatorProvider;
  private Provider<UserContext> userContextProvider;
  private Provider<HostActivity> hostActivityProvider;
  private Provider<Context> contextProvider;
  private Provider<LoggingContext2> loggingContextProvider;
  private Provider<PageViewLogger> pageViewLoggerProvider;
  private Provider<FolderDataLoader> folderDataLoaderProvider;
  private Provider<FreeTierAddToPlaylistLogger> loggerProvider;
  private Provider<PlaylistTrackAppender> appenderProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<Flags> flagsProvider;
  private Provider<FreeTierAddToPlaylistPresenter> presenterProvider;
  private Provider<TrackClickCallback> trackClickCallbackProvider;
  private Provider<PlaylistAdapter2> adapterProvider;
  private MembersInjector<FreeTierAddToPlaylistActivity> membersInjector;
  private AppComponent component;
  
  private FreeTierAddToPlaylistComponent(AppComponent paramAppComponent, ContextModule paramContextModule, FreeTierAddToPlaylistModule paramFreeTierAddToPlaylistModule) {
    this.component = paramAppComponent;
    this.module = Preconditions3.checkNotNull(paramContextModule);
    this.freeTierModule = Preconditions3.checkNotNull(paramFreeTierAddToPlaylistModule);
    this.curationNavigatorProvider = DoubleCheck.provider(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.userContextProvider = DoubleCheck.provider(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.hostActivityProvider = HostActivityProvider.create(this.module);
    this.contextProvider = (Provider<Context>)(Provider)this.hostActivityProvider;
    this.loggingContextProvider = LoggingContextProvider.create(this.module);
    this.pageViewLoggerProvider = DoubleCheck.provider(PageViewLoggerProvider.create(this.contextProvider, AppComponent.getSession(this.component), this.loggingContextProvider, AppComponent.getEntitlements(this.component), AppComponent.getPlayerState(this.component)));
    // Cached, so everything in this component that uses the folder data loader shares one loader.
    // It is built from the module with the app's resolver and object mapper.
    this.folderDataLoaderProvider = DoubleCheck.provider(FreeTierModuleFolderDataLoaderFactory.create(this.freeTierModule, AppComponent.getResolver(this.component), AppComponent.getObjectMapper(this.component)));
    // Neither the logger nor the appender is cached; each get() goes straight back to its factory.
    this.loggerProvider = FreeTierAddToPlaylistLoggerFactory.create(AppComponent.getSession(this.component));
    this.appenderProvider = PlaylistTrackAppender_Factory.create(AppComponent.getResolver(this.component));
    // Cached. It is made from the activity context and the app-wide locale.
    this.navigatorProvider = DoubleCheck.provider(LocaleProvider.create(this.contextProvider, AppComponent.getLocale(this.component)));
    // Flags are derived from the host activity and cached for the life of this component.
    this.flagsProvider = DoubleCheck.provider(FlagsFactory.create(this.hostActivityProvider));
    // Because the presenter is cached, the activity and the track-click callback receive the same
    // instance. A click on a track therefore reaches the presenter the activity holds.
    this.presenterProvider = DoubleCheck.provider(FreeTierAddToPlaylistPresenterFactory.create(this.freeTierModule, this.folderDataLoaderProvider, this.loggerProvider, this.appenderProvider, this.navigatorProvider, this.flagsProvider));
    // The callback is cached too and sits between presenter and adapter; the adapter factory
    // receives only this callback provider.
    this.trackClickCallbackProvider = DoubleCheck.provider(FreeTierAdapterFactory.create(this.freeTierModule, this.presenterProvider));
    // Not cached, so each get() may produce a new adapter. Every such adapter still shares the one
    // cached callback and presenter.
    this.adapterProvider = PlaylistAdapterFactory.create((MembersInjector)MembersInjectors.noOp(), this.trackClickCallbackProvider);
    this.membersInjector = FreeTierAddToPlaylistActivityInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, this.presenterProvider, this.adapterProvider);
  }
  
  FreeTierAddToPlaylistComponent(AppComponent paramAppComponent, ContextModule paramContextModule, FreeTierAddToPlaylistModule paramFreeTierAddToPlaylistModule, byte paramByte) {
    this(paramAppComponent, paramContextModule, paramFreeTierAddToPlaylistModule);
  }
  
  @Override
  public final void inject(FreeTierAddToPlaylistActivity paramFreeTierAddToPlaylistActivity) {
    this.membersInjector.injectMembers(paramFreeTierAddToPlaylistActivity);
  }
}
