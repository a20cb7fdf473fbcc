/*
 * Wires the free-tier settings dialog. A repository over the activity's event sender feeds a
 * presenter. That presenter, cast to DialogDependencies, goes with the activity's dispatching
 * fragment injector into the dialog members injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class FreeTierSettingsComponentImpl implements FreeTierSettingsComponent {
  private final ActivityComponentImpl activityComponent;

  private Provider<FreeTierSettingsRepository> freeTierSettingsRepositoryProvider;

  private Provider<FreeTierSettingsPresenter> freeTierSettingsPresenterProvider;

  private Provider<DialogDependencies> freeTierSettingsViewProvider;

  private MembersInjector<InjectableDialogFragment> freeTierSettingsModuleInjector;

  FreeTierSettingsComponentImpl(
      ActivityComponentImpl activityComponent,
      FreeTierSettingsBuilder builderParam) {
    this.activityComponent = activityComponent;
    assert builderParam != null;
    initialize(builderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FreeTierSettingsBuilder builderParam) {
    this.freeTierSettingsRepositoryProvider =
        FreeTierSettingsRepositoryFactory.create(
            ModuleProviders.provideEventSender(activityComponent.module));
    this.freeTierSettingsPresenterProvider =
        FreeTierSettingsPresenterFactory.create(freeTierSettingsRepositoryProvider);
    // Unchecked cast: the presenter object itself serves as the dialog's dependencies.
    this.freeTierSettingsViewProvider =
        (Provider) freeTierSettingsPresenterProvider;
    this.freeTierSettingsModuleInjector =
        DialogMembersInjector.create(
            activityComponent.dispatchingFragmentInjectorProvider, freeTierSettingsViewProvider);
  }

  @Override
  public void injectMembers(Object input) {
    // Input must be a FreeTierSettingsModule or ClassCastException is thrown; it is then handed to
    // the injector declared for InjectableDialogFragment.
    FreeTierSettingsModule target = (FreeTierSettingsModule) input;
    freeTierSettingsModuleInjector.injectMembers(target);
  }
}
