/*
 * Mutable holder for video activity settings that produces a VideoActivityConfig. Callers assign
 * the public fields directly, then set the view components and call build. Actions are stored as
 * enum ordinals.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.mobile.android.spotlets.videoplayer.VideoActivityActions;
import com.spotify.mobile.android.spotlets.videoplayer.VideoActivityConfig;
import com.spotify.mobile.android.spotlets.videoplayer.VideoViews;

import java.util.Set;

public final class VideoActivityConfigBuilder {

    public int rotateAction;
    public int tapAction;
    public int doubleTapAction;
    public boolean showControls;
    public boolean allowRotation;
    private Set<VideoViews.ViewComponents> viewComponents;

    public VideoActivityConfigBuilder() {
        rotateAction = VideoActivityActions.OnRotateAction.DEFAULT.ordinal();
        tapAction = VideoActivityActions.OnTapVideoAction.DEFAULT.ordinal();
        doubleTapAction = VideoActivityActions.OnTapVideoAction.DEFAULT.ordinal();
        showControls = false;
        allowRotation = true;
        // Starts with an empty component set, so build has a set even if setViewComponents is
        // never called.
        viewComponents = ImmutableSet.of();
    }

    /**
     * Each call builds a new config from the current field values, so the builder can be reused.
     */
    public final VideoActivityConfig build() {
        return new VideoActivityConfig(this.rotateAction, this.tapAction, this.doubleTapAction, this.showControls,
                this.allowRotation, this.viewComponents);
    }

    public final VideoActivityConfigBuilder setViewComponents(Set<VideoViews.ViewComponents> components) {
        // The copy keeps the config apart from later changes to the caller's set; Guava's copyOf
        // rejects null elements.
        viewComponents = ImmutableSet.copyOf(components);
        return this;
    }
}
