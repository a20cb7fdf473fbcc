/*
 * Injects a TrackCarouselFragment with the app's provideT source, menu settings from the app's
 * provideK source, and flags read from the seeded fragment. Of the parent, only its module is
 * used; no activity-level provider is involved.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.MembersInjector;

final class TrackCarouselFragmentComponent
    implements TrackCarouselFragmentSubcomponent {
  static {

    boolean disabled;
    // Assertion checks follow AppComponent's desired assertion status, set once at class load.
    if (!AppComponent.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    assertionsDisabled = disabled;

  }

  private TrackCarouselFragmentComponent(
      NowPlayingActivityComponent parent,
      TrackCarouselFragmentBuilder builder) {

    parentComponent = parent;
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    // Menu settings are built the same way as in ContextMenuFragmentComponent, but through a
    // separate factory call here.
    modelProvider =
        ProvideMenuSettingsFactory.create(AppComponent.provideK(parentComponent
        .module));

    componentProvider = ConstantProvider.create(builder.component);

    // Retypes the fragment provider as Fragment, so the flags come from the carousel fragment
    // itself.
    fragmentProvider = (Provider) componentProvider;

    flagsProvider = Providers.of(ProvideFragmentFlagsFactory.create
        (fragmentProvider));

    // Assigned last because it takes both providers above.
    injector = TrackCarouselInjectorFactory.create(AppComponent
        .provideT(parentComponent.module), modelProvider, flagsProvider);

  }

  @Override public final void inject(Object instance) {

    TrackCarouselFragment trackCarouselFragment =
        (TrackCarouselFragment) instance;

    injector.injectMembers(trackCarouselFragment);

  }

  private NowPlayingActivityComponent parentComponent;

  private Provider<TrackCarouselFragment> componentProvider;

  private Provider<Fragment> fragmentProvider;

  private Provider<MenuSettings> modelProvider;

  private Provider<Flags> flagsProvider;

  private MembersInjector<TrackCarouselFragment> injector;

  private static boolean assertionsDisabled;

  TrackCarouselFragmentComponent(
      NowPlayingActivityComponent parent, TrackCarouselFragmentBuilder builder, byte ignored) { this(parent, builder); }

}
