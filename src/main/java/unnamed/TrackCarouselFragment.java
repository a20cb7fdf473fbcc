/*
 * Shows three text rows, for the previous, the playing and the next track, and fills them from the
 * player state stream while the fragment is started. onCreateView builds the rows. onStart looks
 * up RxPlayerState through the ServiceLocator and subscribes, and onStop unsubscribes, so updates
 * arrive only between the two. show picks the neighbouring tracks from the reverse and future
 * queues, and title turns each track into the text its row shows.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.squareup.picasso.Picasso;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The track carousel of the now playing view in its plain form: the previous track, the track
 * that plays and the next one, following the player state while the screen is started.
 */
public class TrackCarouselFragment extends BaseFragment {

    /** Set by the now playing graph (see TrackCarouselFragmentComponent). */
    Picasso picasso;
    MenuSettings menuSettings;
    Flags flags;

    private TextView previous;
    private TextView current;
    private TextView next;
    /**
     * Set in onStart and reset to null in onStop, so onStop can run safely when no subscribe
     * happened.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        previous = new TextView(inflater.getContext());
        current = new TextView(inflater.getContext());
        // setTextSize(float) takes scaled pixels, so the playing track stands out at 20sp above
        // and below its neighbours.
        current.setTextSize(20f);
        next = new TextView(inflater.getContext());
        layout.addView(previous);
        layout.addView(current);
        layout.addView(next);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        RxPlayerState playerState = ServiceLocator.get(RxPlayerState.class);
        // Errors are only logged. An Rx stream ends after onError, so the carousel stops updating
        // until the next onStart subscribes again.
        subscription = playerState.getPlayerState().subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState state) {
                show(state);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                com.spotify.base.java.logging.Logger.error(error, "Track carousel lost the player state");
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            // Cleared so that a second onStop does nothing.
            subscription = null;
        }
        super.onStop();
    }

    void show(PlayerState state) {
        // current is null until onCreateView has run. show returns early then instead of writing
        // to views that do not exist yet.
        if (current == null) {
            return;
        }
        PlayerTrack[] reverse = state.reverse();
        PlayerTrack[] future = state.future();
        // The previous track is the last entry of reverse, the one nearest the playing track, and
        // the next is the first of future. For example, reverse [A, B] and future [C, D] show B
        // and C. A null or empty queue gives an empty row.
        previous.setText(title(reverse == null || reverse.length == 0 ? null : reverse[reverse.length - 1]));
        current.setText(title(state.track()));
        next.setText(title(future == null || future.length == 0 ? null : future[0]));
    }

    /** What the carousel shows for a track: its title, else its URI; nothing without a track. */
    static String title(PlayerTrack track) {
        if (track == null) {
            return "";
        }
        // Without metadata, or with a missing or empty "title", the row falls back to the track's
        // URI.
        String title = track.metadata() == null ? null : track.metadata().get("title");
        return title == null || title.isEmpty() ? track.uri() : title;
    }
}
