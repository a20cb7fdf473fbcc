/*
 * Stacks a screen's content under three views made in the constructor: the state view, an empty
 * view and the loading indicator. They are added in that order, so each later one draws above the
 * earlier ones. Content set later goes in at child index 0, beneath all three. The state view and
 * the empty view start hidden, and other code shows or hides them.
 */
package com.spotify.music.contentviewstate.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ContentViewHolder;
import unnamed.HeaderActions;

/**
 * A screen's content with its state views stacked on top: the state view (title, subtitle and a
 * button), the empty view and the loading indicator. "b" is the loading indicator under its short
 * name.
 */
public class ContentFrameLayout<V extends View> extends FrameLayout {
    public final ContentViewHolder viewHolder;
    public final View emptyView;
    public final LoadingView loadingView;
    /**
     * Null until setContentView is first called, so getContentView returns null before then.
     */
    private V contentView;

    public ContentFrameLayout(Context context) {
        super(context);
        viewHolder = new StateView(context);
        emptyView = new View(context);
        emptyView.setVisibility(GONE);
        loadingView = new LoadingView(context);
        // Wraps its height and is centred, so the title block sits in the middle of the frame
        // rather than filling it.
        addView(viewHolder.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden only after it is added, so it takes its place in the stack but covers nothing
        // until a state is shown.
        viewHolder.getView().setVisibility(GONE);
    }

    /** Puts view under the state views, in place of the previous content. */
    public void setContentView(V view) {
        // Removing the old view keeps at most one content child; otherwise each call would stack
        // another view under the state views.
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        // Index 0 makes the FrameLayout draw the content first, so the state views stay on top
        // however often the content changes.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public V getContentView() {
        return contentView;
    }

    /** The state view: a title, a subtitle and a button, centred. */
    private static final class StateView implements ContentViewHolder {
        private final LinearLayout layout;
        private final TextView title;
        private final TextView subtitle;
        private final Button button;

        StateView(Context context) {
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            title = new TextView(context);
            subtitle = new TextView(context);
            button = new Button(context);
            // Hidden until setButtonVisible(true) is called.
            button.setVisibility(GONE);
            layout.addView(title);
            layout.addView(subtitle);
            layout.addView(button);
        }

        @Override
        public View getView() {
            return layout;
        }

        @Override
        public void setTitle(CharSequence text) {
            title.setText(text);
        }

        @Override
        public TextView getTitleView() {
            return title;
        }

        @Override
        public void setSubtitle(CharSequence text) {
            subtitle.setText(text);
        }

        @Override
        public TextView getSubtitleView() {
            return subtitle;
        }

        @Override
        public void setButtonVisible(boolean visible) {
            button.setVisibility(visible ? VISIBLE : GONE);
        }

        @Override
        public void setButtonText(CharSequence text) {
            button.setText(text);
        }

        @Override
        public Button getButton() {
            return button;
        }

        @Override
        public HeaderActions getActions() {
            return null;
        }
    }
}
