package com.spotify.android.glue.patterns.contextmenu.glue;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextMenuItem2;

/**
 * The column of a context menu: the header on top (c), then the item views (b); its background is
 * the stretching gradient the menu's animations drive; the progress bar (a) shows while the
 * content loads.
 */
public class GlueContextMenuLayout extends LinearLayout {
    /** Colour of the menu's backdrop below the gradient. */
    public static final int BACKDROP_COLOR = Color.argb(0xf2, 0x12, 0x12, 0x12);

    /** Progress bar shown while the menu's content loads. */
    public ProgressBar progressBar;
    /** The item views added below the header. */
    public final List<View> itemViews = new ArrayList<View>();
    /** The header shown on top. */
    public ContextMenuItem2 header;

    public GlueContextMenuLayout(Context context) {
        this(context, null);
    }

    public GlueContextMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackground(new StretchingGradientDrawable(Color.argb(0, 0x12, 0x12, 0x12), BACKDROP_COLOR));
    }

    /** Sets the progress bar's visibility (no-op without one). */
    public void setProgressBarVisibility(int visibility) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(visibility);
        }
    }
}
