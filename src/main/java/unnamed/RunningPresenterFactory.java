/*
 * Builds a new RunningPresenter on every get, asking each of the five providers once per call, in
 * constructor order. A presenter keeps its own loaded page and subscription, so each get gives one
 * with separate state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides a RunningPresenter. */
public final class RunningPresenterFactory implements Factory<RunningPresenter> {
    private final Provider<TempoLauncher> tempoLauncherProvider;
    private final Provider<RunningPageSource> pageSourceProvider;
    private final Provider<RunningLogger> loggerProvider;
    private final Provider<RunningTrackFormatter> formatterProvider;
    private final Provider<LinkParser> linkParserProvider;

    private RunningPresenterFactory(Provider<TempoLauncher> tempoLauncherProvider,
            Provider<RunningPageSource> pageSourceProvider, Provider<RunningLogger> loggerProvider,
            Provider<RunningTrackFormatter> formatterProvider, Provider<LinkParser> linkParserProvider) {
        // All five providers are null-checked when the factory is made, so get does no checks of
        // its own.
        this.tempoLauncherProvider = Preconditions2.checkNotNull(tempoLauncherProvider);
        this.pageSourceProvider = Preconditions2.checkNotNull(pageSourceProvider);
        this.loggerProvider = Preconditions2.checkNotNull(loggerProvider);
        this.formatterProvider = Preconditions2.checkNotNull(formatterProvider);
        this.linkParserProvider = Preconditions2.checkNotNull(linkParserProvider);
    }

    public static Factory<RunningPresenter> create(Provider<TempoLauncher> tempoLauncherProvider,
            Provider<RunningPageSource> pageSourceProvider, Provider<RunningLogger> loggerProvider,
            Provider<RunningTrackFormatter> formatterProvider, Provider<LinkParser> linkParserProvider) {
        return new RunningPresenterFactory(tempoLauncherProvider, pageSourceProvider, loggerProvider,
                formatterProvider, linkParserProvider);
    }

    @Override
    public RunningPresenter get() {
        // Whether two presenters share one loaded page depends on pageSourceProvider. If it is
        // RunningPageSourceFactory, each presenter gets its own source and its own load.
        return new RunningPresenter(tempoLauncherProvider.get(), pageSourceProvider.get(), loggerProvider.get(),
                formatterProvider.get(), linkParserProvider.get());
    }
}
