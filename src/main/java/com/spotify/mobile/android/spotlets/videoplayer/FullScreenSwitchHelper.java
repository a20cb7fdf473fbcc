package com.spotify.mobile.android.spotlets.videoplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.music.spotlets.FeatureIdentifier;

import unnamed.VideoActivityLauncher;

/**
 * Switches the now playing screen to the full-screen video player when a video track plays and
 * the screen is in landscape. The decision is kept across a restart: saveState writes whether the
 * screen was showing a video (and whether local playback forced it), create reads it back.
 */
public final class FullScreenSwitchHelper {
    static final String KEY_WAS_VIDEO = "fullscreen_switch_was_video";
    static final String KEY_FORCE_VIDEO = "fullscreen_switch_force_video";

    /** Whether the track now shown is a video; the screen sets it on every track. */
    public boolean isVideo;
    private final boolean wasVideo;
    private final boolean forceVideo;
    private Activity activity;
    private FeatureIdentifier featureIdentifier;

    private FullScreenSwitchHelper(boolean wasVideo, boolean forceVideo) {
        this.wasVideo = wasVideo;
        this.forceVideo = forceVideo;
        this.isVideo = wasVideo;
    }

    /** savedInstanceState is null on first creation. */
    public static FullScreenSwitchHelper create(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return new FullScreenSwitchHelper(false, false);
        }
        return new FullScreenSwitchHelper(savedInstanceState.getBoolean(KEY_WAS_VIDEO),
                savedInstanceState.getBoolean(KEY_FORCE_VIDEO));
    }

    public void attach(Activity activity, FeatureIdentifier featureIdentifier) {
        this.activity = activity;
        this.featureIdentifier = featureIdentifier;
    }

    /** True when the screen should hand over to the full-screen video player now. */
    public boolean shouldSwitch() {
        return this.activity != null && this.isVideo
                && this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Starts the full-screen video player when shouldSwitch says so; true when it did. */
    public boolean switchIfNeeded(PlayerState playerState) {
        if (!shouldSwitch()) {
            return false;
        }
        VideoActivityLauncher launcher = VideoActivityLauncher.create(this.activity);
        launcher.playerState = playerState;
        launcher.start(this.featureIdentifier);
        return true;
    }

    public void saveState(Bundle outState, Activity activity, PlayerState playerState, boolean forceVideo) {
        boolean video = this.isVideo && playerState != null && playerState.track() != null;
        outState.putBoolean(KEY_WAS_VIDEO, video);
        outState.putBoolean(KEY_FORCE_VIDEO, forceVideo);
    }

    public boolean wasVideo() {
        return this.wasVideo;
    }

    public boolean wasForced() {
        return this.forceVideo;
    }
}
