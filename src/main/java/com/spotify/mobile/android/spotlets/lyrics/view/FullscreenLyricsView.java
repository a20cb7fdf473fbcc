package com.spotify.mobile.android.spotlets.lyrics.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ColorResources;
import unnamed.LyricsAdapter;
import unnamed.LyricsPresenter;
import unnamed.OverlayStateListener;
import unnamed.R;
import unnamed.ServiceLocator;

/**
 * The full-screen lyrics of the playing track: its title and its lines (LyricsAdapter, loaded
 * through LyricsPresenter), which follow the playback position (of duration, milliseconds) to
 * the current line.
 */
public class FullscreenLyricsView extends LinearLayout implements OverlayStateListener {
    public long duration;
    private final TextView titleView;
    private final ListView linesView;
    private LyricsAdapter adapter;
    public int currentLine = -1;
    private int position;
    private PlayerTrack track;
    private Subscription lyricsSubscription;

    public FullscreenLyricsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        super.setBackgroundColor(ColorResources.getColor(context, R.color.lyrics_default));
        this.titleView = new TextView(context);
        addView(this.titleView);
        this.linesView = new ListView(context);
        addView(this.linesView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Takes the card's colour when it has one (opaque); else keeps the default lyrics colour, so the lyrics cover the player. */
    @Override
    public void setBackgroundColor(int color) {
        if (Color.alpha(color) == 0xff) {
            super.setBackgroundColor(color);
        }
    }

    public void setTrack(PlayerTrack track) {
        this.track = track;
        String title = track == null ? null : track.metadata().get("title");
        this.titleView.setText(title == null ? "" : title);
        if (this.lyricsSubscription != null) {
            this.lyricsSubscription.unsubscribe();
            this.lyricsSubscription = null;
        }
        this.lyricsSubscription = ServiceLocator.get(LyricsPresenter.class).loadLyrics(track.uri()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(lyrics -> {
                    this.adapter = new LyricsAdapter(getContext(), lyrics.getLines(), lyrics.getKind());
                    this.linesView.setAdapter(this.adapter);
                    setPlaybackPosition(this.position);
                }, error -> Logger.error(error, "Cannot load the full-screen lyrics"));
    }

    public void setPlaybackPosition(int position) {
        this.position = Math.max(0, this.duration > 0 ? (int) Math.min(position, this.duration) : position);
        if (this.adapter != null) {
            this.currentLine = this.adapter.currentLine = this.adapter.indexForTime(this.position);
            this.adapter.notifyDataSetChanged();
            this.linesView.setSelection(this.currentLine);
        }
    }

    @Override
    public void onPositionChanged(int position) {
        setPlaybackPosition(position);
    }

    public final int getPlaybackPosition() {
        return this.position;
    }

    public final PlayerTrack getTrack() {
        return this.track;
    }
}
