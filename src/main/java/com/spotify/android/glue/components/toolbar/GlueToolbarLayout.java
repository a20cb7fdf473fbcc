package com.spotify.android.glue.components.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ContextMenuPopup;

/**
 * A toolbar: a title in the middle, views at its start and end (each kept under an id), and an
 * overflow menu behind a "more" button. Its children are made in code, so a layout only needs the
 * toolbar element itself.
 */
public class GlueToolbarLayout extends FrameLayout {
    public final TextView titleView;
    public final Map<Integer, View> startViews = new LinkedHashMap<>();
    public final Map<Integer, View> endViews = new LinkedHashMap<>();
    /** The overflow ("more") menu: its items in a popup under the overflow button. */
    public final ContextMenuPopup overflowMenu = new ContextMenuPopup(getContext());
    public View overflowButton;
    private final LinearLayout mStart;
    private final LinearLayout mEnd;

    public GlueToolbarLayout(Context context) {
        this(context, null);
    }

    public GlueToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics()));
        setMinimumHeight(height);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The id pages look the toolbar's title up by (ShowHeaderView restyles it).
        titleView.setId(unnamed.R.id.show_header_view_title);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStart = new LinearLayout(context);
        mStart.setGravity(Gravity.CENTER_VERTICAL);
        addView(mStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mEnd = new LinearLayout(context);
        mEnd.setGravity(Gravity.CENTER_VERTICAL);
        addView(mEnd, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Adds the view at the side (the middle side, {@code a}, counts as the end), kept under the id. */
    public void addToolbarView(ToolbarSide side, View view, int id) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (side == ToolbarSide.START) {
            startViews.put(id, view);
            mStart.addView(view);
        } else {
            endViews.put(id, view);
            mEnd.addView(view);
        }
    }

    @Override
    public void removeView(View view) {
        // The side maps are left as they are: callers remove views while iterating over them.
        if (view != null && view.getParent() == mStart) {
            mStart.removeView(view);
        } else if (view != null && view.getParent() == mEnd) {
            mEnd.removeView(view);
        } else {
            super.removeView(view);
        }
    }
}
