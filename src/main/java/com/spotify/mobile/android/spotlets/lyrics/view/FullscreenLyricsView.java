package com.spotify.mobile.android.spotlets.lyrics.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * The full-screen lyrics of the playing track: its title and the playback position (of duration,
 * milliseconds) the lyrics follow.
 */
public class FullscreenLyricsView extends LinearLayout {
    public long duration;
    private final TextView titleView;
    private int position;
    private PlayerTrack track;

    public FullscreenLyricsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        addView(this.titleView);
    }

    public void setTrack(PlayerTrack track) {
        this.track = track;
        String title = track == null ? null : track.metadata().get("title");
        this.titleView.setText(title == null ? "" : title);
    }

    public void setPlaybackPosition(int position) {
        this.position = Math.max(0, this.duration > 0 ? (int) Math.min(position, this.duration) : position);
    }

    public final int getPlaybackPosition() {
        return this.position;
    }

    public final PlayerTrack getTrack() {
        return this.track;
    }
}
