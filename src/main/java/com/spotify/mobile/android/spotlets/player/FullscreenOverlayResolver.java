/*
 * Keeps at most one overlay view inside the container and ties it to the presenter. display
 * records the overlay and makes a new view only when none exists or the type differs. show
 * attaches the view full-size, stops the presenter taking interaction and adds the view as its
 * listener; dismiss undoes all three. Only the type goes into the saved state, so restoreState
 * makes the view again but does not attach it, and a later show or display is needed to put it on
 * screen.
 */
package com.spotify.mobile.android.spotlets.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.lyrics.view.FullscreenLyricsView;

import unnamed.CollectionClient;
import unnamed.FullscreenOverlay;
import unnamed.LifecycleListener;

/**
 * Shows one full-screen overlay at a time over the now playing screen: inflateOverlay makes the
 * overlay's view, display/show put it on screen, dismiss removes it. The shown type survives a
 * restart through saveState/restoreState. While an overlay shows, the screen's other controls
 * take no clicks.
 */
public final class FullscreenOverlayResolver implements LifecycleListener {
    static final String KEY_TYPE = "fullscreen_overlay_type";

    public enum FullscreenOverlayType {
        LYRICS
    }

    public enum EnterExitTransition {
        DEFAULT,
        NONE
    }

    private final ViewGroup container;
    public final CollectionClient presenter;
    public FullscreenOverlayType currentType;
    public View overlayView;
    public PlayerTrack currentTrack;
    private FullscreenOverlay current;

    public FullscreenOverlayResolver(View container, CollectionClient presenter) {
        // A container that is not a ViewGroup is stored as null, after which show returns at once
        // and removeView skips the detach.
        this.container = container instanceof ViewGroup ? (ViewGroup) container : null;
        this.presenter = presenter;
    }

    public final void inflateOverlay(FullscreenOverlayType type, Object config) {
        // The same type with a live view keeps that view, so repeated display calls reuse it
        // instead of rebuilding it.
        if (this.overlayView != null && type == this.currentType) {
            return;
        }
        // Detaches the previous view from container and presenter first, so only one overlay view
        // exists at a time.
        removeView();
        this.currentType = type;
        this.overlayView = new FullscreenLyricsView(this.container == null ? null : this.container.getContext());
    }

    public final void display(FullscreenOverlay overlay) {
        this.current = overlay;
        if (this.overlayView == null || this.currentType != overlay.type) {
            inflateOverlay(overlay.type, overlay.config);
        }
        show();
    }

    public final void show() {
        if (this.overlayView == null || this.container == null) {
            return;
        }
        // Adds only when unattached, because ViewGroup.addView throws IllegalStateException for a
        // child that already has a parent.
        if (this.overlayView.getParent() == null) {
            this.container.addView(this.overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.overlayView.setVisibility(View.VISIBLE);
        if (this.presenter != null) {
            this.presenter.interactionDisabled = true;
            // The overlay's lyrics follow the playback position while it shows.
            this.presenter.addListener(this.overlayView);
        }
    }

    /** Removes the overlay; false when none was showing. */
    public final boolean dismiss() {
        // Read before removeView clears overlayView; read afterwards, the result would always be
        // false.
        boolean showing = this.overlayView != null && this.overlayView.getParent() != null;
        removeView();
        this.currentType = null;
        this.current = null;
        if (this.presenter != null) {
            this.presenter.interactionDisabled = false;
        }
        return showing;
    }

    private void removeView() {
        if (this.overlayView != null && this.container != null) {
            this.container.removeView(this.overlayView);
        }
        if (this.presenter != null) {
            this.presenter.removeListener(this.overlayView);
        }
        this.overlayView = null;
    }

    public final FullscreenOverlay getCurrent() {
        return this.current;
    }

    @Override
    public void saveState(Bundle outState) {
        if (this.currentType != null) {
            outState.putString(KEY_TYPE, this.currentType.name());
        }
    }

    @Override
    public void restoreState(Bundle state) {
        // A null bundle or a missing key restores nothing; valueOf throws IllegalArgumentException
        // for a saved name that is not in the enum.
        String type = state == null ? null : state.getString(KEY_TYPE);
        if (type != null) {
            inflateOverlay(FullscreenOverlayType.valueOf(type), null);
        }
    }
}
