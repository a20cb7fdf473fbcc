/*
 * Builds a frame holding a centred progress bar as its item view; the class adds no binding of its
 * own to the base holder.
 */
package com.spotify.mobile.android.porcelain.holder;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.Card2;
import unnamed.ComponentViewHolder;
import unnamed.PorcelainAdapterConfig;

/** Shows a loading spinner in place of cards that are still loading. */
public final class PorcelainThrobberViewHolder extends ComponentViewHolder<Card2> {
    public PorcelainThrobberViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(createView(parent), config);
    }

    private static FrameLayout createView(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // Wraps both ways, so the row is only as large as the spinner instead of filling the
        // list's width.
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
