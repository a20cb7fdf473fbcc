/*
 * Contract for a now-playing display: it takes track, album art, context, duration and progress
 * updates, lets single controls be added, shown, hidden, enabled, disabled, updated or removed,
 * and is told of shuffle, repeat, queue, ads and Connect changes and of premium or ads upsells.
 * start(), stop(), reset(), refresh() and dismiss() cover its lifecycle.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface NowPlayingView {
    void setTrack(PlayerTrack playerTrack);

    void setContextUri(String contextUri);

    void setPlaybackState(FullscreenOverlay fullscreenOverlay);

    void addControl(ContentUnit contentUnit);

    void setDisplayData(TooltipContent tooltipContent);

    void setSeekEnabled(boolean visible);

    void start();

    void setAlbumArt(PlayerTrack playerTrack);

    void removeControl(ContentUnit contentUnit);

    void setEnabled(boolean enabled);

    boolean isAvailable(FullscreenOverlay fullscreenOverlay);

    void stop();

    void updateTrack(PlayerTrack playerTrack);

    void showControl(ContentUnit contentUnit);

    void reset();

    void hideControl(ContentUnit contentUnit);

    void dismiss();

    void updateControl(ContentUnit contentUnit);

    void setDuration(long duration);

    void setControls(ContentUnit contentUnit);

    void refresh();

    void enableControl(ContentUnit contentUnit);

    void disableControl(ContentUnit contentUnit);

    void updateProgress(long position, long duration, float speed);

    void setShowSlides(boolean shouldShow);

    void onAdsStateChanged(boolean enabled);

    void onConnectStateChanged(boolean showSlidesOnly);

    void showPremiumUpsell();

    void showAdsUpsell();

    void onShuffleChanged(boolean isOn);

    void onRepeatChanged(boolean repeatAll);

    void onQueueChanged(boolean withTracks);

    void onResumeNoop();
}
