/*
 * Holds the fullscreen video screen's settings as plain ints, booleans and a set of optional
 * views, and carries them between components through Android's Parcel. The action getters turn the
 * stored ordinals into enum values, and the constructor stores the view set as an unmodifiable
 * copy, so the fields stay as built. writeToParcel and CREATOR must keep the same field order.
 */
package com.spotify.mobile.android.spotlets.videoplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * How the fullscreen video screen behaves: its rotate, tap and double-tap actions (ordinals of
 * VideoActivityActions' enums), whether the navigation controls show, whether the screen may
 * rotate, and which optional views it has. Travels in the starting intent.
 */
public final class VideoActivityConfig implements Parcelable {
    /**
     * Stored as a raw ordinal, so any int is accepted here; getRotateAction maps it, e.g. 1 to
     * LOCK and 7 or -1 to DEFAULT.
     */
    public final int rotateAction;
    public final int tapAction;
    public final int doubleTapAction;
    public final boolean showControls;
    public final boolean allowRotation;
    public final Set<VideoViews.ViewComponents> viewComponents;

    public VideoActivityConfig(int rotateAction, int tapAction, int doubleTapAction, boolean showControls,
            boolean allowRotation, Set<VideoViews.ViewComponents> viewComponents) {
        this.rotateAction = rotateAction;
        this.tapAction = tapAction;
        this.doubleTapAction = doubleTapAction;
        this.showControls = showControls;
        this.allowRotation = allowRotation;
        // Copying into a fresh EnumSet keeps later changes to the caller's set out of this config;
        // a null set becomes an empty one, so has() returns false for every component.
        EnumSet<VideoViews.ViewComponents> components = EnumSet.noneOf(VideoViews.ViewComponents.class);
        if (viewComponents != null) {
            components.addAll(viewComponents);
        }
        this.viewComponents = Collections.unmodifiableSet(components);
    }

    public VideoActivityActions.OnRotateAction getRotateAction() {
        return VideoActivityActions.OnRotateAction.fromOrdinal(rotateAction);
    }

    public VideoActivityActions.OnTapVideoAction getTapAction() {
        return VideoActivityActions.OnTapVideoAction.fromOrdinal(tapAction);
    }

    public VideoActivityActions.OnTapVideoAction getDoubleTapAction() {
        return VideoActivityActions.OnTapVideoAction.fromOrdinal(doubleTapAction);
    }

    public boolean has(VideoViews.ViewComponents component) {
        return viewComponents.contains(component);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rotateAction);
        dest.writeInt(tapAction);
        dest.writeInt(doubleTapAction);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        dest.writeInt(showControls ? 1 : 0);
        dest.writeInt(allowRotation ? 1 : 0);
        // The count comes first so the reader knows how many names follow; names are written in
        // the enum's declaration order.
        dest.writeInt(viewComponents.size());
        for (VideoViews.ViewComponents component : viewComponents) {
            dest.writeString(component.name());
        }
    }

    public static final Parcelable.Creator<VideoActivityConfig> CREATOR = new Parcelable.Creator<VideoActivityConfig>() {
        @Override
        public VideoActivityConfig createFromParcel(Parcel in) {
            int rotate = in.readInt();
            int tap = in.readInt();
            int doubleTap = in.readInt();
            boolean controls = in.readInt() == 1;
            boolean rotation = in.readInt() == 1;
            int count = in.readInt();
            EnumSet<VideoViews.ViewComponents> components = EnumSet.noneOf(VideoViews.ViewComponents.class);
            for (int i = 0; i < count; i++) {
                // valueOf throws IllegalArgumentException for a name that no ViewComponents
                // constant has, so the names written must match the enum on both ends.
                components.add(VideoViews.ViewComponents.valueOf(in.readString()));
            }
            return new VideoActivityConfig(rotate, tap, doubleTap, controls, rotation, components);
        }

        @Override
        public VideoActivityConfig[] newArray(int size) {
            return new VideoActivityConfig[size];
        }
    };
}
