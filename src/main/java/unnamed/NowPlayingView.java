package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * Contract for the now-playing screen: previous, current and next track slots, content units that
 * are added, shown, selected, enabled or removed, and lifecycle calls.
 */
public interface NowPlayingView {
    void setTrack(PlayerTrack playerTrack);

    void setTitle(String title);

    void showOverlay(FullscreenOverlay fullscreenOverlay);

    void addContentUnit(ContentUnit contentUnit);

    void showTooltip(TooltipContent tooltipContent);

    void setVisible(boolean visible);

    void start();

    void setPreviousTrack(PlayerTrack playerTrack);

    void removeContentUnit(ContentUnit contentUnit);

    void setEnabled(boolean enabled);

    boolean isOverlayShowing(FullscreenOverlay fullscreenOverlay);

    void stop();

    void setNextTrack(PlayerTrack playerTrack);

    void showContentUnit(ContentUnit contentUnit);

    void reset();

    void hideContentUnit(ContentUnit contentUnit);

    void resume();

    void updateContentUnit(ContentUnit contentUnit);

    void pause();

    void selectContentUnit(ContentUnit contentUnit);

    void refresh();

    void enableContentUnit(ContentUnit contentUnit);

    void disableContentUnit(ContentUnit contentUnit);
}
