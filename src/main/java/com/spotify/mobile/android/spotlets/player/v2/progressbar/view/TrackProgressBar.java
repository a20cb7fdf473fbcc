/*
 * A horizontal-style bar whose max is the duration and whose progress is the position, both in the
 * same unit. onStart shows it, and onStop hides it while it keeps its layout space.
 */
package com.spotify.mobile.android.spotlets.player.v2.progressbar.view;

import android.content.Context;
import android.widget.ProgressBar;

import unnamed.CountListener;
import unnamed.ProgressBarView;

/**
 * A thin progress bar of the playing track (milliseconds), shown while the view is started.
 */
public class TrackProgressBar extends ProgressBar implements ProgressBarView, CountListener {
    public TrackProgressBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    @Override
    public void setDuration(int duration) {
        // A negative duration is clamped to 0, so the max never goes below zero.
        setMax(Math.max(0, duration));
    }

    @Override
    public void onStart() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onStop() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void onCount(int count) {
    }
}
