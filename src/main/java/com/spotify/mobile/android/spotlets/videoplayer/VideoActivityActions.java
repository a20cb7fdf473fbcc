package com.spotify.mobile.android.spotlets.videoplayer;

/**
 * What the fullscreen video screen does when the device is rotated and when the video is tapped.
 * The configuration carries them as ordinals.
 */
public final class VideoActivityActions {
    private VideoActivityActions() {
    }

    public enum OnRotateAction {
        /** Turning the device back to its natural orientation shows the controls again. */
        DEFAULT,
        /** Rotation is ignored until the device has first been turned to its natural orientation. */
        LOCK;

        public static OnRotateAction fromOrdinal(int ordinal) {
            return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : DEFAULT;
        }
    }

    public enum OnTapVideoAction {
        /** A tap shows the controls. */
        DEFAULT,
        /** A tap shows the controls when hidden and hides them when shown. */
        TOGGLE;

        public static OnTapVideoAction fromOrdinal(int ordinal) {
            return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : DEFAULT;
        }
    }
}
