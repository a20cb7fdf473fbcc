package com.spotify.mobile.android.spotlets.player.v2.controls.view;

import android.content.Context;
import android.widget.SeekBar;

import unnamed.CountListener;
import unnamed.SeekController;
import unnamed.SeekView;

/**
 * The now playing seek bar, in seconds. Dragging reports the position to the controller as it
 * moves and once more when the drag ends.
 */
public class SeekbarView extends SeekBar implements SeekView, CountListener {
    public SeekController controller;
    private boolean seekEnabled = true;

    public SeekbarView(Context context) {
        super(context);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (controller != null && fromUser) {
                    controller.onSeekRequested(progress * 1000, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (controller != null) {
                    // The drag only moved the bar; releasing it seeks the player there.
                    controller.onSeekRequested(seekBar.getProgress() * 1000, false);
                }
            }
        });
    }

    @Override
    public void resetSeekBar() {
        cancelPendingInputEvents();
        // The drag ends where it is: the bar shows the playing position again.
        if (controller != null) {
            controller.onSeekFinished();
        }
    }

    @Override
    public void setPosition(int seconds) {
        super.setProgress(seconds);
    }

    @Override
    public void setSeekEnabled(boolean enabled) {
        this.seekEnabled = enabled;
        super.setEnabled(enabled);
    }

    public final boolean isSeekEnabled() {
        return this.seekEnabled;
    }

    @Override
    public void setProgressEnabled(boolean enabled) {
        setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    @Override
    public synchronized void setProgress(int milliseconds) {
        super.setProgress(milliseconds / 1000);
    }

    @Override
    public void setDuration(int milliseconds) {
        setMax(Math.max(0, milliseconds / 1000));
    }

    @Override
    public void onCount(int count) {
    }
}
