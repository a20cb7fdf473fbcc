package unnamed;

import rx.Observable;

/**
 * Injects a NowPlayingActivity through its activity graph (NowPlayingActivityComponent), for code
 * outside this package.
 */
public final class NowPlayingActivityInjection {
    private NowPlayingActivityInjection() {
    }

    public static void inject(HostActivity activity, boolean shuffleOnly) {
        AppComponent component = MusicApplication.component(activity);
        new NowPlayingActivityComponent(component, new ActivityModule(activity),
                new BooleanHolder(Observable.just(shuffleOnly)), (byte) 0).inject(activity);
    }
}
