package com.spotify.mobile.android.hubframework.defaults.delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import unnamed.CircleTransform;
import unnamed.HubsImage;
import unnamed.SpotifyIconDrawable;

/**
 * Loads hubs images with Picasso. The image's placeholder name is an icon name: that icon is shown
 * while the image loads, instead of a missing image, and alone when the image has no uri. A
 * circular style cuts the image to a circle.
 */
public class HubsDefaultImageDelegate extends HubsGlueImageDelegate {

    /** When images are (re)fetched. */
    public enum LoadPolicy {
        /** From the caches when there, else from the network. */
        DEFAULT,
        STANDARD,
        /** Always from the network, skipping the memory cache. */
        ALWAYS,
        /** Only from the caches while a list is flinging; otherwise as DEFAULT. */
        LAZY,
        c
    }

    /** Crops circular-style images to the largest centred circle. */
    private static final CircleTransform CIRCLE = new CircleTransform(null, true);

    private final Context mContext;
    private final LoadPolicy mLoadPolicy;

    public HubsDefaultImageDelegate(Context context, LoadPolicy loadPolicy) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mLoadPolicy = loadPolicy;
    }

    public LoadPolicy getLoadPolicy() {
        return mLoadPolicy;
    }

    protected Picasso picasso() {
        return Picasso.with(mContext);
    }

    private static float iconSizeDp(ImageConfig config) {
        ImageConfig.IconSize size = config == null ? ImageConfig.IconSize.MEDIUM : config.iconSize();
        switch (size) {
            case SMALL:
                return 16f;
            case LARGE:
                return 48f;
            default:
                return 32f;
        }
    }

    /** The drawable for an icon name, or null when the name is not an icon. */
    protected Drawable placeholderDrawable(Context context, String placeholderName, ImageConfig config) {
        if (TextUtils.isEmpty(placeholderName)) {
            return null;
        }
        SpotifyIconV2 icon;
        try {
            icon = SpotifyIconV2.valueOf(placeholderName);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
        float size = iconSizeDp(config) * context.getResources().getDisplayMetrics().density;
        return new SpotifyIconDrawable(context, icon, size);
    }

    @Override
    public void loadImage(ImageView imageView, HubsImage image, ImageConfig config) {
        if (image == null) {
            clear(imageView);
            return;
        }
        Drawable placeholder = placeholderDrawable(imageView.getContext(), image.placeholder(), config);
        if (TextUtils.isEmpty(image.uri())) {
            picasso().cancelRequest(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = picasso().load(image.uri());
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (HubsGlueImageSettings.Style.from(image.custom()) == HubsGlueImageSettings.Style.CIRCULAR) {
            request = request.transform(CIRCLE);
        }
        if (mLoadPolicy == LoadPolicy.ALWAYS) {
            request = request.memoryPolicy(MemoryPolicy.NO_CACHE);
        }
        request.into(imageView);
    }

    @Override
    public void showPlaceholder(ImageView imageView, String placeholderName) {
        picasso().cancelRequest(imageView);
        imageView.setImageDrawable(placeholderDrawable(imageView.getContext(), placeholderName, null));
    }

    @Override
    public void clear(ImageView imageView) {
        picasso().cancelRequest(imageView);
        imageView.setImageDrawable(null);
    }
}
