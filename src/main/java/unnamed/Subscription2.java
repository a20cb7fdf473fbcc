/*
 * Joins the radio stations subscription and the player state into thumb events for one
 * RadioStateObserver. Each stations model first goes to onStationsChanged. Once both streams have
 * emitted, every new value of either yields a ThumbStateEvent, which reaches onStateChanged on the
 * main thread. stop, disconnect and unsubscribe all end the subscription and clear the field,
 * after which start can subscribe afresh.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

/**
 * A connection to the radio service for one observer (tagged with the owner's name for the log).
 * While started it follows the service's state (saved stations, thumbs) and the player: the
 * observer hears every stations update and, for each player state, the playing track with its
 * thumb state. A failing stream is reported as FAILED and ends the connection.
 */
public class Subscription2 {
    static final String STATIONS_URI = "sp://radio/v1/stations";

    private final Context context;
    private final RadioStateObserver observer;
    private final String tag;
    private Subscription subscription;

    public Subscription2(Context context, RadioStateObserver observer, String tag) {
        this.context = context;
        this.observer = observer;
        this.tag = tag;
    }

    public final void connect() {
        start();
    }

    public final void disconnect() {
        stop();
    }

    public void unsubscribe() {
        stop();
    }

    public boolean isUnsubscribed() {
        // Null means the connection was never started, or has been stopped, or has failed.
        return this.subscription == null;
    }

    public void start() {
        // A non-null field means a subscription is live, so a repeat call doesn't open a second
        // stream to the same observer.
        if (this.subscription != null) {
            return;
        }
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        Observable<RadioStationsModel> stations = new RxTypedResolver<RadioStationsModel>(RadioStationsModel.class, resolver)
                .resolve(new Request(Request.SUB, STATIONS_URI))
                .doOnNext(model -> this.observer.onStationsChanged(model));
        // combineLatest below emits nothing until the stations stream and this player stream have
        // each produced a value.
        Observable<PlayerState> states = ServiceLocator.get(RxPlayerState.class).getPlayerState();
        Observable<ThumbStateEvent> events = Observable.combineLatest(stations, states,
                new Func2<RadioStationsModel, PlayerState, ThumbStateEvent>() {
                    @Override
                    public ThumbStateEvent call(RadioStationsModel model, PlayerState state) {
                        ThumbStateEvent event = new ThumbStateEvent();
                        event.track = state.track();
                        // A track counts as playing only when the player is playing and not
                        // paused.
                        event.playing = state.isPlaying() && !state.isPaused();
                        // A missing track passes null to thumbStateOf rather than dereferencing
                        // the track.
                        event.thumbState = model.thumbStateOf(event.track == null ? null : event.track.uri());
                        return event;
                    }
                });
        // observeOn moves delivery to the main thread, so onNext and onError run there.
        this.subscription = events.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ThumbStateEvent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e, "Radio state failed for %s", Subscription2.this.tag);
                // The field is cleared before reporting, so isUnsubscribed returns true and the
                // observer can call start again from onFailure.
                Subscription2.this.subscription = null;
                Subscription2.this.observer.onFailure(RadioStateObserver.FailureState.FAILED);
            }

            @Override
            public void onNext(ThumbStateEvent event) {
                Subscription2.this.observer.onStateChanged(event);
            }
        });
    }

    public void stop() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }
}
