/*
 * Follows the player while started. onStart maps each player state to its track and calls
 * showTrack on the main thread, and onStop ends every subscription. showTrack resets the title and
 * list, then starts one lyrics load for a new track flagged as having lyrics. It drops the
 * previous load first, so an older track's lyrics cannot land on a newer one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;

import java.util.Collections;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * The lyrics screen that a link opens: the playing track's title and its lyrics, one line a row
 * (LyricsAdapter), loaded through LyricsPresenter as the track changes. A track without lyrics
 * shows a note instead.
 */
public class LyricsFragment extends ScreenFragment {
    static final String NO_LYRICS = "No lyrics for this track";

    /**
     * Holds the player subscription and the current lyrics load, so onStop ends both with one
     * clear().
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private TextView trackTitle;
    private TextView status;
    private ListView lines;
    private Subscription lyricsSubscription;
    /**
     * URI of the track last passed to showTrack, used to skip repeated states for the same track.
     */
    private String shownTrack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        this.trackTitle = new TextView(inflater.getContext());
        this.status = new TextView(inflater.getContext());
        this.lines = new ListView(inflater.getContext());
        layout.addView(this.trackTitle);
        layout.addView(this.status);
        // Zero height with weight 1 lets the list take the space left under the title and the
        // note.
        layout.addView(this.lines, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        RxPlayerState playerState = ServiceLocator.get(RxPlayerState.class);
        this.subscriptions.add(playerState.getPlayerState().map(new Func1<PlayerState, PlayerTrack>() {
            @Override
            public PlayerTrack call(PlayerState state) {
                return state.track();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlayerTrack>() {
            @Override
            public void call(PlayerTrack track) {
                showTrack(track);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Cannot follow the player for lyrics");
            }
        }));
    }

    @Override
    public void onStop() {
        // clear() unsubscribes everything but leaves the composite usable for the next onStart.
        // Resetting shownTrack makes the first state after a restart redraw, even for the same
        // track.
        this.subscriptions.clear();
        this.lyricsSubscription = null;
        this.shownTrack = null;
        super.onStop();
    }

    void showTrack(PlayerTrack track) {
        String uri = track == null ? null : track.uri();
        // Several player states can carry the same track; an equal URI returns early so its lyrics
        // are not reloaded, while a null URI never matches and always resets the screen.
        if (uri != null && uri.equals(this.shownTrack)) {
            return;
        }
        this.shownTrack = uri;
        if (this.lyricsSubscription != null) {
            // Removing a subscription from the composite also unsubscribes it, so the old load's
            // late result cannot replace the new track's lines.
            this.subscriptions.remove(this.lyricsSubscription);
        }
        String title = track == null ? null : track.metadata().get("title");
        this.trackTitle.setText(title == null ? "" : title);
        // Clearing right away means that a track without lyrics, or one whose load is still
        // running, never shows the previous track's lines.
        showLines(null);
        // Boolean.parseBoolean treats a missing or unexpected has_lyrics value as false, so no
        // load starts.
        if (uri == null || !Boolean.parseBoolean(track.metadata().get("has_lyrics"))) {
            return;
        }
        LyricsPresenter presenter = ServiceLocator.get(LyricsPresenter.class);
        this.lyricsSubscription = presenter.loadLyrics(uri).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TrackLyrics>() {
                    @Override
                    public void call(TrackLyrics lyrics) {
                        showLines(lyrics);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Cannot load lyrics");
                        showLines(null);
                    }
                });
        this.subscriptions.add(this.lyricsSubscription);
    }

    private void showLines(TrackLyrics lyrics) {
        // Null lyrics and an empty line list both show NO_LYRICS over an empty text-kind adapter.
        boolean none = lyrics == null || lyrics.getLines().isEmpty();
        this.status.setText(none ? NO_LYRICS : "");
        this.status.setVisibility(none ? View.VISIBLE : View.GONE);
        this.lines.setAdapter(new LyricsAdapter(getActivity(),
                none ? Collections.<com.spotify.mobile.android.spotlets.lyrics.model.LyricsLineData>emptyList() : lyrics.getLines(),
                none ? TrackLyrics.KIND_TEXT : lyrics.getKind()));
    }
}
