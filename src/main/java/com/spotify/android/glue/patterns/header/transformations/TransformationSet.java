package com.spotify.android.glue.patterns.header.transformations;

import java.util.ArrayList;
import java.util.List;

import unnamed.Easing;

/**
 * Steps of a header transition (interpolators that drive view properties, and nested sets), all
 * driven by one progress value: 0 when the header is fully expanded, 1 when fully collapsed. Each
 * step maps the progress onto its own range.
 */
public final class TransformationSet implements Easing {

    /** How the steps of a set relate: one after another ({@code a}) or side by side ({@code b}). */
    public enum ExecutionOrder {
        a,
        b
    }

    public ExecutionOrder executionOrder = ExecutionOrder.b;
    public final List<Easing> steps = new ArrayList<>();
    private float mProgress;

    /** Applies the progress to every step. */
    public void setProgress(float progress) {
        mProgress = progress;
        for (Easing step : steps) {
            step.interpolate(progress);
        }
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    public float interpolate(float progress) {
        setProgress(progress);
        return progress;
    }
}
