package com.spotify.mobile.android.spotlets.miniplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PageCallbacks;
import unnamed.PageTrackHolder;

/**
 * One page of the mini player: the track's title and artists (contentView), or a placeholder
 * while nothing plays. A click goes to the page callbacks.
 */
public class MiniPlayerPageView extends FrameLayout {
    /** Whether the text change of a line is animated. */
    public static final class TextTransition {
        public boolean enabled;
    }

    public final TextView titleView;
    public final TextView artistView;
    public final LinearLayout contentView;
    public final View placeholderView;
    public final TextTransition titleTransition = new TextTransition();
    public final TextTransition artistTransition = new TextTransition();
    public final PageTrackHolder trackHolder;
    private PageCallbacks callbacks;

    public MiniPlayerPageView(Context context) {
        super(context);
        this.contentView = new LinearLayout(context);
        this.contentView.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.artistView = new TextView(context);
        this.artistView.setSingleLine(true);
        this.artistView.setEllipsize(TextUtils.TruncateAt.END);
        this.contentView.addView(this.titleView);
        this.contentView.addView(this.artistView);
        this.placeholderView = new View(context);
        // The placeholder takes no height (a plain View takes all it is offered): the page, at the
        // screen's bottom, is as tall as its track's lines.
        addView(this.placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(this.contentView);
        this.contentView.setVisibility(INVISIBLE);
        this.trackHolder = new PageTrackHolder(this);
        // Opaque, a shade apart from the screens' light background: the bar reads clearly over them.
        setBackgroundColor(0xffe0e0e0);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbacks != null) {
                    callbacks.onPageClicked();
                }
            }
        });
    }

    public void setCallbacks(PageCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public final CharSequence getTitle() {
        return this.titleView.getText();
    }
}
