/*
 * Wires the free-tier profile screen. The builder's module, cast as the view, and a logger built
 * on the activity's event sender feed a presenter. The members injector then sets that presenter
 * on the module passed to injectMembers(Object).
 */
package unnamed;

import com.spotify.music.spotlets.freetierprofile.FreeTierProfileLogger;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

final class FreeTierProfileComponentImpl implements FreeTierProfileComponent {
  private final ActivityComponentImpl activityComponent;

  private Provider<FreeTierProfileModule> freeTierProfileModuleProvider;

  private Provider<FreeTierProfileView> freeTierProfileViewProvider;

  private Provider<FreeTierProfileLogger> loggerProvider;

  private Provider<FreeTierProfilePresenter> presenterProvider;

  private MembersInjector<FreeTierProfileModule> freeTierProfileModuleInjector;

  FreeTierProfileComponentImpl(
      ActivityComponentImpl activityComponent,
      FreeTierProfileBuilder builderParam) {
    this.activityComponent = activityComponent;
    // Active only when Java assertions are enabled; profileModule is read unchecked.
    assert builderParam != null;
    initialize(builderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FreeTierProfileBuilder builderParam) {
    this.freeTierProfileModuleProvider =
        InstanceFactory.create(builderParam.profileModule);
    // Unchecked cast: the module object itself must implement FreeTierProfileView for the
    // presenter to use it as its view.
    this.freeTierProfileViewProvider =
        (Provider) freeTierProfileModuleProvider;
    this.loggerProvider =
        FreeTierProfileLoggerFactory.create(
            ModuleProviders.provideEventSender(activityComponent.module));
    this.presenterProvider =
        FreeTierProfilePresenterFactory.create(freeTierProfileViewProvider, loggerProvider);
    this.freeTierProfileModuleInjector =
        FreeTierProfileInjectorFactory.create(presenterProvider);
  }

  @Override
  public void injectMembers(Object input) {
    // Input that isn't a FreeTierProfileModule throws ClassCastException before any injection.
    FreeTierProfileModule target = (FreeTierProfileModule) input;
    freeTierProfileModuleInjector.injectMembers(target);
  }
}
