/*
 * Builds a full-width section whose background image sits behind a vertical list of the
 * component's children. createView makes a frame holding the image at index 0 and a RecyclerView
 * with a ComponentAdapter at index 1. bindViewModel finds both by those indices, loads the model's
 * background image into the first and hands the model's children to the adapter.
 */
package com.spotify.music.spotlets.nft.gravity.hubs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;

import unnamed.ActionTarget;
import unnamed.BinderConfig;
import unnamed.ComponentAdapter;
import unnamed.HubsComponentModel;
import unnamed.Payloads;
import unnamed.StateBinder;
import unnamed.ViewBinder;

/**
 * A free-tier page section drawn over an image: the component's background image (its main image)
 * fills the section, and its children are shown above it.
 */
public final class HubsGravityImageBackgroundComponent implements ViewBinder<FrameLayout> {

    @Override
    public FrameLayout createView(ViewGroup parent, BinderConfig config) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView background = new ImageView(parent.getContext());
        // Center-crop scales the image to cover the whole frame and trims what overflows, so the
        // aspect ratio is kept.
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first so it is drawn beneath the list added after it; bindViewModel relies on this
        // child order.
        frame.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        android.support.v7.widget.RecyclerView children = new android.support.v7.widget.RecyclerView(parent.getContext());
        children.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(parent.getContext()));
        children.setAdapter(new ComponentAdapter(config));
        frame.addView(children, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    public void bindView(FrameLayout view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        // Only the indices are checked; binding with payloads changes nothing in the view.
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(FrameLayout view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        ImageView background = (ImageView) view.getChildAt(0);
        HubsGlueImageDelegate delegate = new HubsDefaultImageDelegate(view.getContext(), HubsDefaultImageDelegate.LoadPolicy.ALWAYS);
        // When the model has no images, null is passed as the image to load.
        delegate.loadImage(background, model.images() == null ? null : model.images().background(), null);
        android.support.v7.widget.RecyclerView children = (android.support.v7.widget.RecyclerView) view.getChildAt(1);
        ((ComponentAdapter) children.getAdapter()).setModels(model.children());
    }
}
