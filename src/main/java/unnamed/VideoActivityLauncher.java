/*
 * Collects launch options for the fullscreen video activity and starts it. create supplies
 * defaults, which useTapToggle, useRotationLock and the public fields then adjust. start copies
 * everything into a VideoActivityConfigBuilder, builds the config and sends it with the player
 * state in an Intent. start does not reset the launcher, so it can launch again with the same
 * settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.ImmutableSet;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.videoplayer.FullscreenVideoActivity;
import com.spotify.mobile.android.spotlets.videoplayer.VideoActivityActions;
import com.spotify.mobile.android.spotlets.videoplayer.VideoActivityConfig;
import com.spotify.mobile.android.spotlets.videoplayer.VideoViews;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class VideoActivityLauncher {

    private final Context context;
    private int rotateAction;
    private int tapAction;
    /**
     * This field is final and set only in the constructor, so double tap always uses the default
     * action.
     */
    private final int doubleTapAction;
    /**
     * Assigned only in the constructor, so every launch carries an empty component set.
     */
    private ImmutableSet<VideoViews.ViewComponents> viewComponents;
    public boolean showNavigation;
    public boolean allowTapToggle;
    /**
     * Null until a caller assigns it, in which case the intent extra is null.
     */
    public PlayerState playerState;

    private VideoActivityLauncher(Context context) {
        this.context = context;
        rotateAction = VideoActivityActions.OnRotateAction.DEFAULT.ordinal();
        tapAction = VideoActivityActions.OnTapVideoAction.DEFAULT.ordinal();
        doubleTapAction = VideoActivityActions.OnTapVideoAction.DEFAULT.ordinal();
        showNavigation = false;
        allowTapToggle = true;
        viewComponents = ImmutableSet.of();
    }

    public static VideoActivityLauncher create(Context context) {
        return new VideoActivityLauncher(context);
    }

    public final void start(FeatureIdentifier featureIdentifier) {
        VideoActivityConfigBuilder configBuilder = new VideoActivityConfigBuilder();
        configBuilder.rotateAction = rotateAction;
        configBuilder.tapAction = tapAction;
        configBuilder.doubleTapAction = doubleTapAction;
        // showNavigation becomes showControls, and allowTapToggle becomes allowRotation in the
        // config.
        configBuilder.showControls = showNavigation;
        configBuilder.allowRotation = allowTapToggle;
        VideoActivityConfig config = configBuilder
                .setViewComponents(viewComponents)
                .build();
        Intent intent = new Intent(context, FullscreenVideoActivity.class);
        intent.putExtra("video_activity_config", config);
        intent.putExtra("video_activity_player_state", playerState);

        // The feature identifier travels as its own extra beside the config.
        IntentExtras.putFeatureIdentifier(intent, featureIdentifier);
        context.startActivity(intent);
    }

    public final VideoActivityLauncher useTapToggle() {
        tapAction = VideoActivityActions.OnTapVideoAction.TOGGLE.ordinal();
        return this;
    }

    public final VideoActivityLauncher useRotationLock() {
        rotateAction = VideoActivityActions.OnRotateAction.LOCK.ordinal();
        return this;
    }
}
