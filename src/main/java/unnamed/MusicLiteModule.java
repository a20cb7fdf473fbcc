/*
 * Builds the providers the now-playing component wires into its music-lite controllers, and each
 * static method returns an AbstractProvider whose get() makes a new value per call. The
 * feature-flag and session-state observables come from services looked up in ServiceLocator. The
 * connectivity, metered and data-saver observables are cold fromCallable wrappers around a Context
 * taken from the component's activity provider when get() runs. Because fromCallable runs its
 * callable on every subscription, each subscriber reads the network state afresh, gets one value
 * and then completion.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.session.SessionState;

import java.util.concurrent.Callable;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/**
 * The inputs of the music-lite controllers of the now-playing screen: whether music lite is
 * configured (feature flags), whether the device is connected, whether the connection is metered,
 * whether the system data saver is on, the session state, and the activity's fragment manager.
 */
final class MusicLiteModule {

    private MusicLiteModule() {
    }

    /**
     * Emits one Boolean for each flags emission, true where PlaybackFlags reports music lite
     * enabled.
     */
    static Provider<Observable<Boolean>> configProvider(NowPlayingActivityComponent component) {
        return new AbstractProvider<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> get() {
                return ServiceLocator.get(FeatureFlags.class).getFlags().map(new Func1<Flags, Boolean>() {
                    @Override
                    public Boolean call(Flags flags) {
                        return PlaybackFlags.isMusicLiteEnabled(flags);
                    }
                });
            }
        };
    }

    static Provider<Observable<Boolean>> connectivityProvider(final NowPlayingActivityComponent component) {
        return new AbstractProvider<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> get() {
                // The activity is fetched when get() runs, not at subscription, so every
                // subscription to the returned observable reuses that one Context.
                final Context context = component.activityProvider.get();
                return Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        return ConnectionUtils.isConnected(context);
                    }
                });
            }
        };
    }

    /** True while the active network is metered (mobile data). */
    static Provider<Observable<Boolean>> networkStatusProvider(final NowPlayingActivityComponent component) {
        return new AbstractProvider<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> get() {
                final Context context = component.activityProvider.get();
                return Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // A missing ConnectivityManager yields false instead of a
                        // NullPointerException; otherwise the answer reflects whichever network is
                        // active at subscription time.
                        return manager != null && manager.isActiveNetworkMetered();
                    }
                });
            }
        };
    }

    /** True while the system's data saver restricts background data for the app. */
    static Provider<Observable<Boolean>> dataSaverProvider(final NowPlayingActivityComponent component) {
        return new AbstractProvider<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> get() {
                final Context context = component.activityProvider.get();
                return Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // The order of the checks matters: getRestrictBackgroundStatus exists only
                        // from API level 24 (Android N), so older devices get false without
                        // calling it. Only the ENABLED status counts, so a whitelisted app or a
                        // disabled saver also gives false.
                        return manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
                    }
                });
            }
        };
    }

    static Provider<Observable<SessionState>> sessionStateProvider(NowPlayingActivityComponent component) {
        return new AbstractProvider<Observable<SessionState>>() {
            @Override
            public Observable<SessionState> get() {
                // Every get() hands out the holder's one shared stream, and because it replays its
                // latest state, a new subscriber receives the current session state first.
                return ServiceLocator.get(NavigationObservableHolder.class).sessionState;
            }
        };
    }

    static Provider<FragmentManager> fragmentManagerProvider(final NowPlayingActivityComponent component) {
        return new AbstractProvider<FragmentManager>() {
            @Override
            public FragmentManager get() {
                Activity activity = component.activityProvider.get();
                // The cast throws ClassCastException unless the activity is a FragmentActivity;
                // the support FragmentManager is looked up again on each get().
                return ((FragmentActivity) activity).getSupportFragmentManager();
            }
        };
    }
}
