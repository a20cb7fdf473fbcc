/*
 * Operations a mini player view offers to its controllers. The two LifecycleState implementations
 * call only show and hide; the other methods set display modes, a display rule and the current
 * PlayerState, and expose the underlying View.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.miniplayer.MiniPlayerDisplayRule;

public interface MiniPlayerView extends Presentable2
{
    void bindView();

    void hide();

    void onShow();

    void reset();

    void resetState();

    void setDisplayRule(MiniPlayerDisplayRule miniPlayerDisplayRule);

    void setDraggable(boolean draggable);

    void setHidden(boolean hidden);

    void setMinimized(boolean minimized);

    void setPlaybackControls(boolean enable);

    void show();

    void setSwipeEnabled(boolean enabled);

    void setTouchable(boolean touchable);

    void updatePlayerState(PlayerState playerState);

    View getView();
}
