package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import java.util.Map;

/**
 * Unlike most factories here, this one uses the fragment stored on the builder to derive its
 * flags.
 */
final class OptionsFragmentConsumerFactory implements OptionsFragmentSubcomponent {
  private static boolean enabledFlag;

  private qvv<ScreenTracker> screenTrackerProvider;
  private qvv<rlh<Map<String, String>>> parameterMapProvider;
  private qvv<OptionsRepository> optionsRepositoryProvider;
  private qvv<OptionsFragment> optionsFragmentProvider;
  private qvv<Fragment> fragment;
  private qvv<Flags> flags;
  private pqa<OptionsFragment> sink;
  private PlayerActivityComponent component;

  // Follows the application component's assertion status for the builder check.
  static {
    boolean z;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    enabledFlag = z;
  }

  private OptionsFragmentConsumerFactory(
      PlayerActivityComponent parent, OptionsFragmentBuilder builder) {
    this.component = parent;
    // Even with assertions off, a null builder still fails, with NullPointerException where
    // builder.optionsFragment is read below.
    if (!enabledFlag && builder == null) {
      throw new AssertionError();
    }
    this.screenTrackerProvider = pqp.a(OptionsScreenTrackerFactory.create());
    // This needs screenTrackerProvider from the line above. In turn, its result feeds the options
    // repository.
    this.parameterMapProvider =
        pqp.a(ParameterMapFactory.create(
            ApplicationComponent.flagsSourceProvider(this.component.component),
            this.component.contextProvider,
            this.screenTrackerProvider,
            ApplicationComponent.preferencesProvider(this.component.component)));
    this.optionsRepositoryProvider =
        pqp.a(OptionsRepositoryFactory.create(
            ApplicationComponent.flagsSourceProvider(this.component.component),
            ApplicationComponent.loggerProvider(this.component.component),
            this.parameterMapProvider));
    // Captures the fragment the builder already checked for null.
    this.optionsFragmentProvider = pqr.a(builder.optionsFragment);
    // This is the same provider object under the Fragment type, and the type argument is not
    // checked at runtime.
    this.fragment = (qvv<Fragment>) (qvv) this.optionsFragmentProvider;
    // The flags depend on the fragment provider, so the three lines above must stay in this order.
    this.flags = pqp.a(FragmentFlagsFactory.create(fragment));
    this.sink =
        OptionsFragmentMembersInjector.create(
            this.screenTrackerProvider, this.optionsRepositoryProvider, this.flags);
  }

  OptionsFragmentConsumerFactory(
      PlayerActivityComponent parent, OptionsFragmentBuilder builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void a(Object priceOptionSelectionListener) {
    // Anything other than an OptionsFragment throws ClassCastException here.
    OptionsFragment arg = (OptionsFragment) priceOptionSelectionListener;
    sink.a(arg);
  }
}
