package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Resources;

import com.spotify.android.flags.Flags;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/** The root's app-wide values that come from the Application itself and the platform. */
public final class AppModule {

    /** The value of type, or null when this module doesn't provide it. */
    Object provide(Class<?> type, Application application) {
        if (type == Application.class || type == Context.class) {
            return application;
        }
        if (type == Resources.class) {
            return application.getResources();
        }
        if (type == Clock.class) {
            return Clock.INSTANCE;
        }
        if (type == Scheduler.class) {
            return AndroidSchedulers.mainThread();
        }
        if (type == Locale.class) {
            return Locale.getDefault();
        }
        if (type == ExecutorService.class) {
            return Executors.newCachedThreadPool();
        }
        if (type == NotificationManager.class) {
            return application.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (type == InteractionLogger.class) {
            return new InteractionLogger(new EventLogger());
        }
        if (type == Flags.class) {
            // No fragment at the root: the defaults, as the feature service holds them at start.
            return Flags.of(Collections.<String, java.io.Serializable>emptyMap());
        }
        if (type == BluetoothAdapter.class) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        if (type == com.squareup.picasso.Picasso.class) {
            return ServiceLocator.get(PicassoProvider.class).getPicasso();
        }
        if (type == ActionLauncher.class) {
            return ActionLauncher.DEFAULT;
        }
        if (type == com.spotify.mobile.android.cosmos.player.v2.Player.class) {
            // The app-wide player, over a resolver of its own, playing for the now playing view.
            com.spotify.cosmos.android.Resolver resolver = com.spotify.cosmos.android.Cosmos.getResolver(application);
            resolver.connect();
            return ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class).create(resolver,
                    com.spotify.music.libs.viewuri.ViewUris.NOW_PLAYING.toString(), FeatureIdentifiers.NOW_PLAYING,
                    FeatureIdentifiers.NOW_PLAYING);
        }
        if (type == CrashReportingHandler.class) {
            // Reports a crash to the core, then passes it on to the handler the process had.
            return new CrashReportingHandler((AppLifecycle) application, Thread.getDefaultUncaughtExceptionHandler(),
                    new CoreCrashReporter(application));
        }
        if (type == AdPresenter.class) {
            // The full-screen player's presenter before any ad came: no ad and no player state;
            // each ad view gets its own presenter over its ad (AdViewFactory2).
            return new AdPresenter(rx.Observable.<com.spotify.mobile.android.spotlets.ads.model.Ad>empty(), null,
                    rx.Observable.<com.spotify.mobile.android.cosmos.player.v2.PlayerState>empty(), null, null, application);
        }
        return null;
    }
}
