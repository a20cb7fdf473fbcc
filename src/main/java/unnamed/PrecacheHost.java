/*
 * Wires one PrecacheObserver to its inputs for the life of an activity. attach adds the showcase
 * fragment if it is missing, then start gives the observer its flags, registers its receiver for
 * five precache actions, adds its connectivity listener and seeds it with the current connection
 * type, and finally subscribes it to feature flags and session state. detach undoes each of these.
 * The registry and the flag and session subscriptions are each optional: a failure while setting
 * one up is logged and start goes on with the rest.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs the precached-playlists feature for an activity (the main one): the headless
 * ShowcaseDialogFragment that shows its dialogs and overlays, and a PrecacheObserver fed with the
 * flags, the session's offline mode and the connection type, and told the showcase results through
 * the app's broadcast registry. attach in onCreate, detach in onDestroy.
 */
public final class PrecacheHost {
    /**
     * attach looks the showcase fragment up under this tag, so a fragment already there (for
     * example one restored after a configuration change) is not added a second time.
     */
    static final String SHOWCASE_TAG = "precache_showcase";

    private final PrecacheObserver observer;
    private final ConnectionTypeMonitor monitor;
    /**
     * Holds the flag and session subscriptions so that detach can end both with one clear.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null when the registry lookup or registration failed in start; detach checks for that before
     * unregistering.
     */
    private BroadcastRegistry registry;

    private PrecacheHost(Context context) {
        this.observer = new PrecacheObserver(context, new PrecacheController(context));
        this.monitor = new ConnectionTypeMonitor(context);
    }

    public PrecacheObserver getObserver() {
        return observer;
    }

    public static PrecacheHost attach(FragmentActivity activity, Flags flags) {
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved.
        if (activity.getSupportFragmentManager().findFragmentByTag(SHOWCASE_TAG) == null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(ShowcaseDialogFragment.newInstance(flags), SHOWCASE_TAG).commitAllowingStateLoss();
        }
        // The application context is passed on, not the activity, so the observer, controller and
        // monitor are built without a reference to the activity.
        PrecacheHost host = new PrecacheHost(activity.getApplicationContext());
        host.start(flags);
        return host;
    }

    /**
     * The flags are set on the observer before anything is registered, so handlers fired by the
     * later steps already see them.
     */
    void start(Flags flags) {
        observer.flags = flags;
        // A RuntimeException here is logged and leaves the registry null. The observer then hears
        // none of the five broadcasts, but the connectivity, flag and session steps below still
        // run.
        try {
            registry = PrecacheObserver.getPrecacheService();
            IntentFilter filter = new IntentFilter();
            filter.addAction("PrecachedObserver.SHOWCASE_DIALOG_RESPONSE");
            filter.addAction("PrecachedObserver.SHOWCASE_OVERLAY_RESPONSE");
            filter.addAction("PrecachedObserver.UPDATE");
            filter.addAction("PrecachedObserver.RESET");
            filter.addAction("PrecachedObserver.OVERLAY");
            registry.registerReceiver(observer.receiver, filter);
        } catch (RuntimeException e) {
            Logger.warn(e, "No broadcast registry: precache showcase results are not heard", new Object[0]);
            registry = null;
        }
        monitor.addListener(observer.connectivityListener);
        // Pushes the current connection type at once, so the listener has a value before the first
        // change arrives.
        observer.connectivityListener.setConnectivityType(monitor.getConnectionType(), false);
        // Both subscriptions are stored on the observer and in subscriptions. If the flags lookup
        // throws, the session subscription is not made either.
        try {
            Subscription flagsSubscription = ServiceLocator.get(FeatureFlags.class).getFlags().subscribe(new FlagsObserver(observer));
            observer.flagsSubscription = flagsSubscription;
            subscriptions.add(flagsSubscription);
            Subscription sessionSubscription = ServiceLocator.get(NavigationObservableHolder.class).sessionState.subscribe(new SessionObserver(observer));
            observer.sessionSubscription = sessionSubscription;
            subscriptions.add(sessionSubscription);
        } catch (RuntimeException e) {
            Logger.warn(e, "Precache observer runs without flag and session updates", new Object[0]);
        }
    }

    public void detach() {
        // clear unsubscribes the flag and session subscriptions and leaves the composite usable.
        // The observer's availability subscription is ended separately because this class does not
        // track it.
        subscriptions.clear();
        SubscriptionUtils.unsubscribeQuietly(observer.availabilitySubscription);
        monitor.removeListener(observer.connectivityListener);
        monitor.stop();
        // The registry is null when start failed to register, and then there is nothing to
        // unregister.
        if (registry != null) {
            registry.unregisterReceiver(observer.receiver);
        }
    }
}
