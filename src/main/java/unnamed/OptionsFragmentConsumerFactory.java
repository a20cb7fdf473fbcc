/*
 * Builds the members injector for an OptionsFragment from a screen tracker, an options repository
 * and fragment flags. The repository depends on a parameter map, and that map uses the same
 * memoized screen tracker. The flags come from the very fragment stored in the builder. The
 * constructor therefore reads the builder, so buildInjector must have checked it first.
 * injectMembers casts and delegates.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import java.util.Map;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class OptionsFragmentConsumerFactory implements OptionsFragmentSubcomponent {
  private static boolean enabledFlag;

  private Provider<ScreenTracker> screenTrackerProvider;
  private Provider<Observable<Map<String, String>>> parameterMapProvider;
  private Provider<OptionsRepository> optionsRepositoryProvider;
  private Provider<OptionsFragment> optionsFragmentProvider;
  private Provider<Fragment> fragment;
  private Provider<Flags> flags;
  private MembersInjector<OptionsFragment> sink;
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
    if (!enabledFlag && builder == null) {
      // This factory dereferences the builder a few statements below, so a null builder with
      // assertions off throws NullPointerException there instead.
      throw new AssertionError();
    }
    this.screenTrackerProvider = DoubleCheck.provider(OptionsScreenTrackerFactory.create());
    this.parameterMapProvider =
        DoubleCheck.provider(ParameterMapFactory.create(
            ApplicationComponent.flagsSourceProvider(this.component.component),
            this.component.contextProvider,
            this.screenTrackerProvider,
            ApplicationComponent.preferencesProvider(this.component.component)));
    this.optionsRepositoryProvider =
        DoubleCheck.provider(OptionsRepositoryFactory.create(
            ApplicationComponent.flagsSourceProvider(this.component.component),
            ApplicationComponent.loggerProvider(this.component.component),
            this.parameterMapProvider));
    // Wraps the fragment held by the builder as a fixed-instance provider. The cast below reuses
    // it as a Fragment provider.
    this.optionsFragmentProvider = InstanceFactory.create(builder.optionsFragment);
    this.fragment = (Provider<Fragment>) (Provider) this.optionsFragmentProvider;
    // Flags are derived from this fragment and memoized, so they must come after the fragment
    // provider is set.
    this.flags = DoubleCheck.provider(FragmentFlagsFactory.create(fragment));
    this.sink =
        OptionsFragmentMembersInjector.create(
            this.screenTrackerProvider, this.optionsRepositoryProvider, this.flags);
  }

  OptionsFragmentConsumerFactory(
      PlayerActivityComponent parent, OptionsFragmentBuilder builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object priceOptionSelectionListener) {
    // Other types throw ClassCastException.
    OptionsFragment arg = (OptionsFragment) priceOptionSelectionListener;
    sink.injectMembers(arg);
  }
}
