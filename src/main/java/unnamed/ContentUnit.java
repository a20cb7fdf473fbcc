/*
 * Contract for a now-playing panel that supplies a player state observer and handler, adds and
 * removes its own view on a parent, and takes flag, skip and foreground settings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

public interface ContentUnit extends LifecycleListener {

    void setFlags(Flags flags);

    Player.PlayerStateObserver getPlayerStateObserver();

    PlayerStateHandler getPlayerStateHandler();

    void onCreateView(LayoutInflater layoutInflater, ViewGroup parent);

    void onDestroyView(ViewGroup parent);

    void setSkipEnabled(boolean isEnabled);
    void setInForeground(boolean isInForeground);
    void onPause();
    void onDataChanged();
}
