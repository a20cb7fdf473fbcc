/*
 * Wires a running fragment from a render context, a running module and the activity component.
 * Fragment arguments give a username, which, with the flags and the activity's tempo client and
 * bundle, builds the tempo launcher. The module's running page observable, logger and link parser
 * join the launcher in the presenter. The fragment injector then receives that presenter and the
 * same flags provider.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.running.model.RunningPage;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class RunningPageInjectorImpl implements RunningPageInjector {
  private MembersInjector<RunningFragment> runningFragmentInjector;

  private Provider<Bundle> bundleProvider;
  private Provider<String> stringProvider;
  private Provider<Flags> flagsProvider;
  private Provider<TempoLauncher> tempoLauncherProvider;
  private Provider<Observable<RunningPage>> runningPageProvider;
  private Provider runningPageSourceProvider;
  private Provider<RunningLogger> runningLoggerProvider;
  private Provider<LinkParser> linkParserProvider;
  private Provider<RunningPresenter> runningPresenterProvider;

  private final FragmentModule renderContext;

  private final RunningModule runningModule;

  private ActivityComponentImpl component;

  /**
   * Each provider is built from fields assigned above it; moving a line ahead of its inputs would
   * hand a factory a null provider.
   */
  private RunningPageInjectorImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext, RunningModule module) {
    this.component = activityComponentImpl;
    this.renderContext = Preconditions2.checkNotNull(renderContext);
    this.runningModule = Preconditions2.checkNotNull(module);

    // Arguments come from the render context. This bundle provider is distinct from the activity
    // component's bundleProvider, which the tempo launcher also receives.
    this.bundleProvider = Providers.scoped(ProvideArgumentsFactory.create(this.renderContext));

    this.stringProvider =
        Providers.scoped(ProvideArgumentsUsernameFactory.create(bundleProvider));

    this.flagsProvider = Providers.scoped(ProvideFlagsFactory.create(this.renderContext));

    this.tempoLauncherProvider =
        TempoLauncherFactory.create(
            activityComponentImpl.contextProvider,
            FragmentModule2_.tempoClientProvider(activityComponentImpl.module),
            stringProvider,
            flagsProvider,
            activityComponentImpl.bundleProvider);

    // Uses the module parameter, which is the same object stored in runningModule.
    this.runningPageProvider =
        Providers.scoped(ProvideRunningPageFactory.create(module, activityComponentImpl.contextProvider));

    // The presenter reads the page through this source wrapper rather than through the observable
    // provider directly.
    this.runningPageSourceProvider = RunningPageSourceFactory.create(runningPageProvider);

    this.runningLoggerProvider = Providers.scoped(ProvideRunningLoggerFactory.create(module));

    this.linkParserProvider =
        Providers.scoped(ProvideLinkParserFactory.create(module));

    this.runningPresenterProvider =
        RunningPresenterFactory.create(
            tempoLauncherProvider,
            runningPageSourceProvider,
            runningLoggerProvider,
            RunningTrackFormatterFactory.create(),
            linkParserProvider);

    // flagsProvider goes both into the tempo launcher and straight to the fragment.
    this.runningFragmentInjector = RunningFragmentMembersInjector.create(runningPresenterProvider, flagsProvider);
  }

  RunningPageInjectorImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext, RunningModule module, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, renderContext, module);
  }

  @Override
  public final void inject(RunningFragment fragment) {
    runningFragmentInjector.injectMembers(fragment);
  }
}
