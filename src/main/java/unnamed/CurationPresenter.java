/*
 * Feeds a connect button presenter from two streams: the player state decides whether the button
 * is active, and the connect service's device list decides what it shows. start() subscribes to
 * the player state, registers this object as a presenter on the CurationNavigator and connects it;
 * the navigator then calls onStart, which subscribes to the devices. stop() unregisters and ends
 * every subscription through the single composite.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.connect.Tech;
import com.spotify.mobile.android.spotlets.connect.view.ConnectButtonPresenter;

import java.util.EnumSet;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The now playing view's connect presenter: while started it keeps the connection to the connect
 * service up and hands the button presenter every change of the devices (the connect state, the
 * active device and the techs around) and whether something plays (the button shows only then).
 */
public final class CurationPresenter implements PresenterLifecycle {
    private final CurationNavigator connection;
    private final ConnectButtonPresenter buttonPresenter;
    private final Observable<PlayerState> playerState;
    /**
     * Non-null only between start and stop, so it also serves as the started flag.
     */
    private CompositeSubscription subscriptions;

    public CurationPresenter(CurationNavigator connection, ConnectButtonPresenter buttonPresenter,
            Observable<PlayerState> playerState) {
        this.connection = connection;
        this.buttonPresenter = buttonPresenter;
        this.playerState = playerState;
    }

    public void start() {
        if (subscriptions != null) {
            return;
        }
        subscriptions = new CompositeSubscription();
        subscriptions.add(playerState.subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState state) {
                buttonPresenter.setActive(state != null && state.track() != null);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                buttonPresenter.setActive(false);
            }
        }));
        // If the navigator is already connected, addListener calls onStart at once and connect
        // returns early; otherwise connect triggers onStart.
        connection.addListener(this);
        connection.connect();
    }

    public void stop() {
        connection.removeListener(this);
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    @Override
    public void onStart(Object service) {
        final ConnectManager manager = (ConnectManager) service;
        Subscription devices = manager.getDevices().subscribe(new Action1<List<GaiaDevice>>() {
            @Override
            public void call(List<GaiaDevice> list) {
                onDevices(manager, list);
            }
        });
        // A device subscription that arrives after stop has no composite to join, so it is ended
        // right away instead of being left running.
        if (subscriptions != null) {
            subscriptions.add(devices);
        } else {
            devices.unsubscribe();
        }
    }

    @Override
    public void onStop() {
    }

    /** Tells the button presenter the state a device list stands for. */
    void onDevices(ConnectManager manager, List<GaiaDevice> devices) {
        EnumSet<Tech> techs = EnumSet.noneOf(Tech.class);
        GaiaDevice local = null;
        for (GaiaDevice device : devices) {
            // The device marked as self becomes the local device (the last one wins if there are
            // several); every other device adds its Tech, and the EnumSet merges repeats. For
            // example, a self phone plus two speakers of the same tech gives local = phone and a
            // one-element set; an empty list gives null and an empty set.
            if (device.isSelf()) {
                local = device;
            } else {
                techs.add(Tech.of(device));
            }
        }
        buttonPresenter.onConnectStateChanged(manager.getConnectState(), manager.getActiveDevice(), local, techs);
    }
}
