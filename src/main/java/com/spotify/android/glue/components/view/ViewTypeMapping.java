package com.spotify.android.glue.components.view;

import unnamed.ArtistCardHolder;
import unnamed.ContentViewHolder;
import unnamed.HasView;
import unnamed.RowViewBinder;
import unnamed.SpinnerViewBinder;
import unnamed.TextImageHolder;
import unnamed.TextRowHolder;
import unnamed.TrackRowHolder;
import unnamed.TwoLineRowBinder;

/**
 * The glue view binder types a layout can name by index in its glueViewType attribute (see
 * GlueViewTypeInflater); the index is the constant's position.
 */
public enum ViewTypeMapping {
    ROW(RowViewBinder.class),
    TWO_LINE_ROW(TwoLineRowBinder.class),
    TEXT_ROW(TextRowHolder.class),
    TEXT_IMAGE_ROW(TextImageHolder.class),
    TRACK_ROW(TrackRowHolder.class),
    CARD_ROW(ArtistCardHolder.class),
    SPINNER(SpinnerViewBinder.class),
    CONTENT(ContentViewHolder.class);

    /** All mappings, by index. */
    public static final ViewTypeMapping[] VALUES = values();

    public final Class<? extends HasView> mViewBinderClass;

    ViewTypeMapping(Class<? extends HasView> viewBinderClass) {
        this.mViewBinderClass = viewBinderClass;
    }
}
