/*
 * Builds the autoplay pipeline in onCreate and takes it down in onDestroy. An AutoPlayController,
 * fed with the connect state, emits radio seed bundles. One shared stream of them is both
 * broadcast locally as ACTION_AUTOPLAY intents and switch-mapped through RadioSeedResolver, whose
 * results go to an AutoPlayStopSubscriber. The receiver started here gets the same local broadcast
 * manager and the same preferences cache as the controller. Both subscriptions live in one
 * CompositeSubscription, so onDestroy cancels them together before it stops the receiver.
 */
package com.spotify.mobile.android.spotlets.player.autoplay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.AutoPlayController;
import unnamed.AutoPlayNotificationReceiver;
import unnamed.AutoPlayStopSubscriber;
import unnamed.Cache;
import unnamed.Clock;
import unnamed.EventLogger3;
import unnamed.ObjectMapperFactory;
import unnamed.PreferencesProvider2;
import unnamed.RadioSeedResolver;
import unnamed.ServiceLocator;

/**
 * Watches the player while the app runs: when a context ends and autoplay applies, it announces
 * the radio seed with a local broadcast (ACTION_AUTOPLAY) and starts the seed's station. The main
 * service (SpotifyService) starts it with startService; while it runs, its receiver
 * (AutoPlayNotificationReceiver) caches the announcements for the app to show when it is back.
 */
public class AutoPlayNotificationService extends Service {
    public static final String ACTION_AUTOPLAY = "com.spotify.mobile.android.spotlets.player.autoplay.AUTOPLAY";
    public static final String EXTRA_RADIO_SEED_BUNDLE = "radio_seed_bundle";
    /**
     * Matches only ACTION_AUTOPLAY, for registering a receiver of these broadcasts.
     */
    public static final IntentFilter INTENT_FILTER = new IntentFilter(ACTION_AUTOPLAY);

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private AutoPlayController controller;
    private AutoPlayNotificationReceiver receiver;

    public static Intent createIntent(Context context) {
        return new Intent(context, AutoPlayNotificationService.class);
    }

    public static Intent createNotificationIntent(RadioSeedBundle bundle) {
        Intent intent = new Intent(ACTION_AUTOPLAY);
        intent.putExtra(EXTRA_RADIO_SEED_BUNDLE, bundle);
        return intent;
    }

    public static boolean hasRadioSeedBundle(Intent intent) {
        // True only when the extra exists and unparcels to a non-null bundle; a null intent gives
        // false.
        return intent != null && intent.hasExtra(EXTRA_RADIO_SEED_BUNDLE) && getRadioSeedBundle(intent) != null;
    }

    public static RadioSeedBundle getRadioSeedBundle(Intent intent) {
        return intent == null ? null : (RadioSeedBundle) intent.getParcelableExtra(EXTRA_RADIO_SEED_BUNDLE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Cache<Object> cache = ServiceLocator.get(PreferencesProvider2.class).getCache(this);
        ConnectManager connectManager = ServiceLocator.get(ConnectManager.class);
        // The active flag becomes a connect state: true gives CONNECTED, false gives AVAILABLE.
        Observable<ConnectManager.ConnectState> connectStates = connectManager.observeActive()
                .map(active -> active ? ConnectManager.ConnectState.CONNECTED : ConnectManager.ConnectState.AVAILABLE);
        this.controller = AutoPlayController.create(new EventLogger3(), new LegacyPlayerActions(), cache,
                ServiceLocator.get(RxResolver.class), Clock.INSTANCE, connectStates);
        final LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        this.receiver = new AutoPlayNotificationReceiver(broadcasts, cache, new ObjectMapperFactory());
        this.receiver.start();
        // share gives the two subscribers below one upstream subscription, so each seed reaches
        // both the broadcast and the station start from the same emission.
        Observable<RadioSeedBundle> seeds = this.controller.radioSeedBundles.share();
        this.subscriptions.add(seeds.subscribe(new Action1<RadioSeedBundle>() {
            @Override
            public void call(RadioSeedBundle bundle) {
                Logger.debug("AutoPlay: announcing %s", bundle);
                broadcasts.sendBroadcast(createNotificationIntent(bundle));
            }
        }, error -> Logger.error(error, "AutoPlay: seed stream failed")));
        // switchMap drops the work for an older seed once a newer one arrives, so only the latest
        // seed goes on to a station.
        Subscription started = seeds.switchMap(new RadioSeedResolver(this.controller, this))
                .subscribe(new Subscriber<Object>() {
                    final AutoPlayStopSubscriber stopSubscriber = new AutoPlayStopSubscriber(controller);

                    @Override
                    public void onCompleted() {
                    }

                    // An error ends this subscription, so no later seed is resolved until the
                    // service is created again.
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "AutoPlay: station start failed");
                    }

                    @Override
                    public void onNext(Object pair) {
                        this.stopSubscriber.onNext(pair);
                    }
                });
        this.subscriptions.add(started);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it; onCreate then
        // builds the pipeline again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes both streams but, unlike unsubscribe, leaves the
        // CompositeSubscription usable.
        this.subscriptions.clear();
        this.receiver.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only ever started.
        return null;
    }
}
