/*
 * Injects NftEducationDialogActivity and parents two kinds of fragment component. Besides the
 * navigation, user-context and page-view providers, the constructor registers builder providers
 * for ImageCardFragment and WebViewCardFragment in a class-keyed map behind a
 * DispatchingAndroidInjector<Fragment>. It also gives the activity an Observable of the dialog
 * message read from the activity bundle. component, contextProvider and bundleProvider are
 * package-visible so child components can read the app graph, the activity context and the
 * activity bundle. The static create makes one instance per activity.
 */
package unnamed;

import rx.Observable;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.education.NftEducationDialogActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class NftEducationDialogComponent implements NftEducationDialogSubcomponent {
  final AppComponent component;
  private final ContextModule module;
  private Provider<CurationNavigator> curationNavigatorProvider;
  private Provider<UserContext> userContextProvider;
  private Provider<HostActivity> hostActivityProvider;
  /**
   * Shared with the fragment components, which build broadcast, preference and action-handling
   * objects from this context.
   */
  Provider<Context> contextProvider;
  private Provider<LoggingContext2> loggingContextProvider;
  private Provider<PageViewLogger> pageViewLoggerProvider;
  /**
   * Assigned last in the constructor, after the message provider that reads it. Nothing may read
   * it before construction ends.
   */
  Provider<Bundle> bundleProvider;
  private Provider<ImageCardSubcomponentBuilder> imageCardBuilderProvider;
  private Provider<InjectorBuilderFactory<? extends Fragment>> imageCardInjectorFactory;
  private Provider<WebViewCardSubcomponentBuilder> webViewCardBuilderProvider;
  private Provider<InjectorBuilderFactory<? extends Fragment>> webViewCardInjectorFactory;
  private Provider<Map<Class<? extends Fragment>, Provider<InjectorBuilderFactory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private MembersInjector<NftEducationDialogActivity> activityInjector;
  
  private NftEducationDialogComponent(AppComponent paramAppComponent, ContextModule paramContextModule) {
    this.component = paramAppComponent;
    this.module = Preconditions3.checkNotNull(paramContextModule);
    this.curationNavigatorProvider = DoubleCheck.provider(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.userContextProvider = DoubleCheck.provider(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.hostActivityProvider = HostActivityProvider.create(this.module);
    this.contextProvider = (Provider<Context>)(Provider)this.hostActivityProvider;
    this.loggingContextProvider = LoggingContextProvider.create(this.module);
    this.pageViewLoggerProvider = DoubleCheck.provider(PageViewLoggerProvider.create(this.contextProvider, AppComponent.getSession(this.component), this.loggingContextProvider, AppComponent.getEntitlements(this.component), AppComponent.getPlayerState(this.component)));
    // Each get() returns a fresh NftEducationFragmentComponentBuilder, so every ImageCardFragment
    // gets its own child component.
    this.imageCardBuilderProvider = new AbstractProvider<ImageCardSubcomponentBuilder>() {
      @Override
      public final ImageCardSubcomponentBuilder get() {
        return new NftEducationFragmentComponentBuilder(NftEducationDialogComponent.this, (byte) 0);
      }
    };
    this.imageCardInjectorFactory = (Provider<InjectorBuilderFactory<? extends Fragment>>)(Provider)this.imageCardBuilderProvider;
    // WebViewCardFragment is served by PresenterComponentBuilder, which is also created anew on
    // every get().
    this.webViewCardBuilderProvider = new AbstractProvider<WebViewCardSubcomponentBuilder>() {
      @Override
      public final WebViewCardSubcomponentBuilder get() {
        return new PresenterComponentBuilder(NftEducationDialogComponent.this, (byte) 0);
      }
    };
    this.webViewCardInjectorFactory = (Provider<InjectorBuilderFactory<? extends Fragment>>)(Provider)this.webViewCardBuilderProvider;
    // The map has two entries, one for ImageCardFragment and one for WebViewCardFragment. A
    // fragment of any other class finds no factory in this map.
    this.fragmentInjectorFactoriesProvider = (Provider)MapBuilder.builder(2).put(ImageCardFragment.class, this.imageCardInjectorFactory).put(WebViewCardFragment.class, this.webViewCardInjectorFactory).build();
    this.fragmentInjectorProvider = InjectorProvider.create(this.fragmentInjectorFactoriesProvider);
    // The message provider is an anonymous class, so it reads bundleProvider only when get() runs,
    // and each call builds a new Observable. Bundle.getString falls back to the empty string when
    // the extra is absent, so the Observable emits exactly one non-null string.
    this.activityInjector = NftEducationDialogMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, new AbstractProvider<Observable<String>>() {
      @Override
      public final Observable<String> get() {
        // The dialog's message, read from the activity's extras when the activity asks for it.
        return Observable.just(NftEducationDialogComponent.this.bundleProvider.get().getString(NftEducationDialogActivity.EXTRA_MESSAGE, ""));
      }
    }, this.fragmentInjectorProvider);
    // Comes from the context module. The message provider above and the fragment components depend
    // on this being set before any injection.
    this.bundleProvider = ActivityBundleProvider.create(this.module);
  }
  
  /** The injector of one NftEducationDialogActivity, built by the activity itself. */
  public static NftEducationDialogSubcomponent create(AppComponent paramAppComponent, ContextModule paramContextModule) {
    return new NftEducationDialogComponent(paramAppComponent, paramContextModule);
  }

  NftEducationDialogComponent(AppComponent paramAppComponent, ContextModule paramContextModule, byte paramByte) {
    this(paramAppComponent, paramContextModule);
  }
  
  @Override
  public final void inject(Object paramObject) {
    NftEducationDialogActivity localNftEducationDialogActivity = (NftEducationDialogActivity)paramObject;
    this.activityInjector.injectMembers(localNftEducationDialogActivity);
  }
}
