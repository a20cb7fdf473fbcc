/*
 * Injects a NameCurationFragment with a presenter and logger built from NameCurationModule, the
 * app logger source and the parent component's interactor and flags. Both logger and presenter are
 * cached per instance, so the fragment and its presenter receive the same logger.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class NameCurationSubcomponentImpl implements NameCurationComponent {

    private final NameCurationModule nameCurationModule;

    private Provider<AssistedCurationLogger> loggerProvider;

    private Provider<NameCurationPresenter> presenterProvider;

    private MembersInjector<NameCurationFragment> confirmInjector;
    private AssistedCurationComponent component;

    NameCurationSubcomponentImpl(
        AssistedCurationComponent component,
        FragmentModule fragmentModule,
        NameCurationModule nameCurationModule) {
      this.component = component;
      Preconditions.checkNotNull(fragmentModule);
      this.nameCurationModule = Preconditions.checkNotNull(nameCurationModule);
      initialize(this.nameCurationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NameCurationModule nameCurationModule) {
      this.loggerProvider =
          DoubleCheck.provider(
              NameCurationModule_ProvideLoggerFactory.create(
                  nameCurationModule, AppComponent.getLoggerSource(component.appModule)));
      // Created after loggerProvider because it captures that field's current value; the parent's
      // interactor it reads is cached, so it is shared with the other curation fragments.
      this.presenterProvider =
          DoubleCheck.provider(
              NameCurationModule_ProvidePresenterFactory.create(
                  nameCurationModule, component.interactorProvider, loggerProvider,
                  component.curationFlagsProvider));
      this.confirmInjector =
          NameCurationFragment_MembersInjector.create(presenterProvider, loggerProvider);
    }

    @Override
    public void inject(NameCurationFragment nameCurationFragment) {
      confirmInjector.injectMembers(nameCurationFragment);
    }
}
