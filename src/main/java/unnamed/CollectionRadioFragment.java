/*
 * Shows the saved radio stations in a RecyclerView and marks the station whose URI is the player's
 * current context. onCreateView makes the adapter; onStart opens two feeds, the radio service's
 * station updates through ThumbStateManager and RxPlayerState's player state, and onStop closes
 * both, so each onStart is paired with an onStop. Both feeds reach the adapter on the main thread
 * and check it for null first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The collection radio screen that a link opens (see ScreenFragment): the saved stations in a
 * RadioStationAdapter (a "create station" row, then the stations), the playing station selected.
 * While started it follows the radio service's stations and the player's context.
 */
public class CollectionRadioFragment extends ScreenFragment {
    /**
     * Station callbacks are posted through this handler so that the adapter is only changed on the
     * main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private RadioStationAdapter adapter;
    /**
     * Set in onStart and released in onStop; stations is the radio feed, playing the player-state
     * subscription.
     */
    private Subscription2 stations;
    private Subscription playing;

    public static CollectionRadioFragment newInstance(Flags flags) {
        return withArguments(new CollectionRadioFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The hosting activity has to be a HostActivity, or this cast throws ClassCastException.
        this.adapter = new RadioStationAdapter((HostActivity) getActivity(), getFlags());
        list.setAdapter(this.adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observer is registered under the fragment's simple class name.
        this.stations = ThumbStateManager.create(getActivity(), new RadioStateObserver() {
            @Override
            public void onStationsChanged(final RadioStationsModel model) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        showStations(model);
                    }
                });
            }

            @Override
            public void onFailure(FailureState failureState) {
                // A failure is only logged: the adapter keeps whatever stations it last showed.
                Logger.warn("Collection radio: stations unavailable (%s)", failureState);
            }
        }, getClass().getSimpleName());
        this.stations.start();
        // observeOn moves each player state to the main thread, where the adapter's selection is
        // set.
        this.playing = ServiceLocator.get(RxPlayerState.class).getPlayerState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (this.adapter != null) {
                        this.adapter.setSelectedUri(state.contextUri());
                    }
                }, error -> Logger.error(error, "Collection radio: player state failed"));
    }

    @Override
    public void onStop() {
        this.stations.stop();
        // Both feeds are closed before super.onStop so no update arrives after the fragment has
        // stopped.
        this.playing.unsubscribe();
        super.onStop();
    }

    void showStations(RadioStationsModel model) {
        if (this.adapter != null) {
            // The whole station list is replaced and every row redrawn; only saved stations are
            // shown.
            this.adapter.stations = model.savedStations();
            this.adapter.notifyDataSetChanged();
        }
    }

    /** The adapter that lists the stations (null before the view is made). */
    public RadioStationAdapter getAdapter() {
        return this.adapter;
    }
}
