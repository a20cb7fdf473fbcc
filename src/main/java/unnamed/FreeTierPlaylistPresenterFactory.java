/*
 * Builds a new FreeTierPlaylistPresenter on each get() and asks each of the eight providers once
 * per call. The scheduler provider is untyped, so get resolves what it returns to a concrete main
 * Scheduler before constructing the presenter. Everything else passes straight through, including
 * a null RecsHolder, which makes the presenter skip recommendations.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistLogger;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** Creates the presenter of a free-tier playlist page. */
public final class FreeTierPlaylistPresenterFactory implements Factory<FreeTierPlaylistPresenter> {
    private final Provider<FreeTierPlaylistView> viewProvider;
    private final Provider<PlaylistDataLoaderFactory> loaderFactoryProvider;
    private final Provider<String> uriProvider;
    private final Provider<FreeTierPlaylistLogger> loggerProvider;
    private final Provider<RecsHolder> recsProvider;
    /** The page's main-thread scheduler, or the app's Schedulers that give it. */
    private final Provider<?> schedulerProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<? extends Navigator> navigatorProvider;

    private FreeTierPlaylistPresenterFactory(Provider<FreeTierPlaylistView> viewProvider,
            Provider<PlaylistDataLoaderFactory> loaderFactoryProvider, Provider<String> uriProvider,
            Provider<FreeTierPlaylistLogger> loggerProvider, Provider<RecsHolder> recsProvider,
            Provider<?> schedulerProvider, Provider<Flags> flagsProvider, Provider<? extends Navigator> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.uriProvider = uriProvider;
        this.loggerProvider = loggerProvider;
        this.recsProvider = recsProvider;
        this.schedulerProvider = schedulerProvider;
        this.flagsProvider = flagsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static Factory<FreeTierPlaylistPresenter> create(Provider<FreeTierPlaylistView> viewProvider,
            Provider<PlaylistDataLoaderFactory> loaderFactoryProvider, Provider<String> uriProvider,
            Provider<FreeTierPlaylistLogger> loggerProvider, Provider<RecsHolder> recsProvider,
            Provider<?> schedulerProvider, Provider<Flags> flagsProvider, Provider<? extends Navigator> navigatorProvider) {
        return new FreeTierPlaylistPresenterFactory(viewProvider, loaderFactoryProvider, uriProvider, loggerProvider,
                recsProvider, schedulerProvider, flagsProvider, navigatorProvider);
    }

    @Override
    public FreeTierPlaylistPresenter get() {
        Object scheduler = schedulerProvider.get();
        // An object that is a Schedulers yields its main scheduler, and anything else is cast to
        // Scheduler. A plain Scheduler is used as is, a null passes through as null, and any other
        // type throws ClassCastException here.
        Scheduler mainScheduler = scheduler instanceof Schedulers ? ((Schedulers) scheduler).getMainScheduler()
                : (Scheduler) scheduler;
        // Arguments follow the presenter constructor's order. The URI is the playlist that both
        // the loader and the recommendations are requested for.
        return new FreeTierPlaylistPresenter(viewProvider.get(), loaderFactoryProvider.get(), uriProvider.get(),
                loggerProvider.get(), recsProvider.get(), mainScheduler, flagsProvider.get(), navigatorProvider.get());
    }
}
