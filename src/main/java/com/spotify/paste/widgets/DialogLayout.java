package com.spotify.paste.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The body of the app's dialogs: a title, a message, an optional custom view and a row of up to
 * two buttons (negative, then positive). Parts that are not set stay hidden. In the stacked style
 * the buttons sit one above the other instead of side by side.
 */
public class DialogLayout extends LinearLayout {
    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout customContainer;
    private final Button negativeButton;
    /** The positive button (the dialog's main action). */
    public final Button button;

    public DialogLayout(Context context, boolean stackedButtons) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        customContainer = new FrameLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(stackedButtons ? VERTICAL : HORIZONTAL);
        negativeButton = new Button(context);
        button = new Button(context);
        buttons.addView(negativeButton);
        buttons.addView(button);
        addView(titleView);
        addView(messageView);
        addView(customContainer);
        addView(buttons);
        titleView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        customContainer.setVisibility(GONE);
        negativeButton.setVisibility(GONE);
        button.setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    public void setCustomView(View view) {
        customContainer.removeAllViews();
        customContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        customContainer.setVisibility(VISIBLE);
    }

    public void setPositiveButton(CharSequence text, OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(VISIBLE);
    }

    public void setNegativeButton(CharSequence text, OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(VISIBLE);
    }
}
