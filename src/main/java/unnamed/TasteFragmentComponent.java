/*
 * Injects a TasteFragment with the parent's fragment dispatcher and a presenter. The presenter is
 * built from the parent's response and activity-holder providers plus a local response source.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.model.Response;
import javax.inject.Provider;
import dagger.MembersInjector;

final class TasteFragmentComponent
    implements TasteFragmentSubcomponent {
  static {

    boolean disabled;
    // Assertion checks follow AppComponent's desired assertion status.
    if (!AppComponent.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    assertionsDisabled = disabled;

  }

  private TasteFragmentComponent(
      NftOnboardingActivityComponent parent,
      TasteFragmentBuilder builder) {

    parentComponent = parent;
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    // This local response source, built from the taste helper and the app's provideS source, is
    // separate from the parent's responseProvider; the presenter takes both.
    responseProvider = ResponseSourceFactory.create(TasteHelperFactory.create(),
        AppComponent.provideS(parentComponent.module));

    presenterProvider = TastePresenterFactory.create(parentComponent.responseProvider,
        parentComponent.activityHolderProvider, TasteHelperFactory.create(), responseProvider);

    // The injector gets the parent's dispatcher provider, the same one the onboarding activity is
    // injected with.
    injector = TasteInjectorFactory.create(parentComponent.fragmentInjectorProvider,
        presenterProvider);

  }

  @Override public final void inject(Object instance) {

    TasteFragment tasteFragment = (TasteFragment) instance;

    injector.injectMembers(tasteFragment);

  }

  private NftOnboardingActivityComponent parentComponent;

  private Provider<ResponseSource<Response>> responseProvider;

  private Provider<TastePresenter> presenterProvider;

  private MembersInjector<TasteFragment> injector;

  private static boolean assertionsDisabled;

  TasteFragmentComponent(NftOnboardingActivityComponent parent,
      TasteFragmentBuilder builder, byte ignored) { this(parent, builder); }

}
