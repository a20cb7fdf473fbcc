package com.spotify.mobile.android.service.flow.signup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A vertical layout that can move a footer (with its text) to its end. */
public class ReorderableLinearLayout extends LinearLayout {

    public ReorderableLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ReorderableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the footer container last in this layout, holding the footnote. */
    public void addFooter(View footerContainer, View footnote) {
        if (footnote != null && footerContainer instanceof ViewGroup && footnote.getParent() != footerContainer) {
            if (footnote.getParent() instanceof ViewGroup) {
                ((ViewGroup) footnote.getParent()).removeView(footnote);
            }
            ((ViewGroup) footerContainer).addView(footnote);
        }
        if (footerContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) footerContainer.getParent()).removeView(footerContainer);
        }
        addView(footerContainer);
    }
}
