/*
 * Shows the playing track's title and artist in two stacked TextViews. Every player state, whether
 * it comes through the observer or directly through onPlayerStateReceived, is stored in lastState
 * and rendered by show(). show() does nothing until both the view and a state exist, and
 * onCreateView calls it at once, so a state that arrives before the view is still displayed.
 * onDestroyView drops the views but keeps lastState for the next view. Calls for flags, session,
 * skip, foreground and pause change nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.session.SessionState;

/**
 * The info unit of the full-screen now playing screen: the title and the artist of the track that
 * plays, taken from the track's metadata with every player state.
 */
public class NowPlayingInfoUnit implements ContentUnit, PlayerStateHandler {
    private View root;
    private TextView title;
    private TextView artist;
    private PlayerState lastState;

    @Override
    public void setFlags(Flags flags) {
    }

    @Override
    public Player.PlayerStateObserver getPlayerStateObserver() {
        // Each call returns a new observer, and all of them forward to this one unit.
        return new Player.PlayerStateObserver() {
            @Override
            public void onPlayerStateReceived(PlayerState playerState) {
                NowPlayingInfoUnit.this.onPlayerStateReceived(playerState);
            }
        };
    }

    @Override
    public PlayerStateHandler getPlayerStateHandler() {
        return this;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        this.title = new TextView(parent.getContext());
        this.artist = new TextView(parent.getContext());
        root.addView(this.title);
        root.addView(this.artist);
        this.root = root;
        parent.addView(root);
        show();
    }

    @Override
    public void onDestroyView(ViewGroup parent) {
        // Lets onDestroyView run before onCreateView or twice without removing anything from the
        // parent.
        if (this.root != null) {
            parent.removeView(this.root);
        }
        this.root = null;
        this.title = null;
        this.artist = null;
    }

    @Override
    public void onPlayerStateReceived(PlayerState state) {
        this.lastState = state;
        show();
    }

    @Override
    public void onSessionChanged(SessionState state) {
    }

    private void show() {
        // Checking title alone covers all three views, because onCreateView and onDestroyView set
        // and clear them together.
        if (this.title == null || this.lastState == null) {
            return;
        }
        PlayerTrack track = this.lastState.track();
        // A state with no track blanks both texts; a metadata map missing a key yields null from
        // get, which also leaves that text empty.
        this.title.setText(track == null ? null : track.metadata().get("title"));
        this.artist.setText(track == null ? null : track.metadata().get("artist_name"));
    }

    public CharSequence getTitle() {
        // Returns null whenever no view exists.
        return this.title == null ? null : this.title.getText();
    }

    @Override
    public void setSkipEnabled(boolean isEnabled) {
    }

    @Override
    public void setInForeground(boolean isInForeground) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDataChanged() {
        show();
    }
}
