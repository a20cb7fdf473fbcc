/*
 * Wires the dependencies of FormatListInvalidTrackActivity and injects them into it. The static
 * create builds one component from the app-wide AppComponent plus two per-activity modules. The
 * constructor turns these into providers for navigation, user context, page-view logging, a bitmap
 * loader and an invalid-track bundle, and passes all five to a single members injector. inject
 * then fills an activity's fields from those providers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class FormatListInvalidTrackComponent implements InvalidTrackActivityInjector {
  /**
   * Supplies the host activity, its logging context and its bundle. It is fixed at construction
   * and read by three providers below.
   */
  private final ContextModule module;
  private final InvalidTrackModule activityModule;
  private Provider<CurationNavigator> curationNavigatorProvider;
  private Provider<UserContext> userContextProvider;
  private Provider<HostActivity> hostActivityProvider;
  private Provider<Context> contextProvider;
  private Provider<LoggingContext2> loggingContextProvider;
  private Provider<PageViewLogger> pageViewLoggerProvider;
  private Provider<BitmapLoader> bitmapLoaderProvider;
  private Provider<Bundle> bundleProvider;
  private Provider<InvalidTrackBundle> invalidTrackBundleProvider;
  private MembersInjector<FormatListInvalidTrackActivity> membersInjector;
  private AppComponent component;
  
  private FormatListInvalidTrackComponent(AppComponent paramAppComponent, ContextModule paramContextModule, InvalidTrackModule paramInvalidTrackModule) {
    this.component = paramAppComponent;
    // Both modules go through Preconditions3.checkNotNull before any provider that depends on them
    // is created.
    this.module = Preconditions3.checkNotNull(paramContextModule);
    this.activityModule = Preconditions3.checkNotNull(paramInvalidTrackModule);
    // DoubleCheck makes the navigator one cached instance for this component. The no-op members
    // injector means the navigator gets no field injection of its own after it is created.
    this.curationNavigatorProvider = DoubleCheck.provider(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.userContextProvider = DoubleCheck.provider(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.hostActivityProvider = HostActivityProvider.create(this.module);
    // The host-activity provider is reused as a Context provider through a raw cast. Nothing is
    // checked here, so the objects it returns must really be Contexts, or a ClassCastException
    // appears where a Context is used.
    this.contextProvider = (Provider<Context>)(Provider)this.hostActivityProvider;
    this.loggingContextProvider = LoggingContextProvider.create(this.module);
    // Cached once per component. It combines this activity's context and logging context with the
    // session, entitlements and player state from the app graph.
    this.pageViewLoggerProvider = DoubleCheck.provider(PageViewLoggerProvider.create(this.contextProvider, AppComponent.getSession(this.component), this.loggingContextProvider, AppComponent.getEntitlements(this.component), AppComponent.getPlayerState(this.component)));
    this.bitmapLoaderProvider = InvalidTrackServiceFactory.create(this.activityModule);
    this.bundleProvider = ActivityBundleProvider.create(this.module);
    // The invalid-track data is built from the same bundle that the context module exposes, so it
    // reflects that bundle's contents.
    this.invalidTrackBundleProvider = InvalidTrackBundleFactory.create(this.bundleProvider);
    // The five providers are passed in the order that InvalidTrackActivityMembersInjector.create
    // expects; swapping two of the same type would inject the wrong objects.
    this.membersInjector = InvalidTrackActivityMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, this.bitmapLoaderProvider, this.invalidTrackBundleProvider);
  }
  
  FormatListInvalidTrackComponent(AppComponent paramAppComponent, ContextModule paramContextModule, InvalidTrackModule paramInvalidTrackModule, byte paramByte) {
    this(paramAppComponent, paramContextModule, paramInvalidTrackModule);
  }
  
  /** The injector of one FormatListInvalidTrackActivity, built by the activity itself. */
  public static InvalidTrackActivityInjector create(AppComponent paramAppComponent, ContextModule paramContextModule, InvalidTrackModule paramInvalidTrackModule) {
    return new FormatListInvalidTrackComponent(paramAppComponent, paramContextModule, paramInvalidTrackModule);
  }

  @Override
  public final void inject(FormatListInvalidTrackActivity paramFormatListInvalidTrackActivity) {
    this.membersInjector.injectMembers(paramFormatListInvalidTrackActivity);
  }
}
