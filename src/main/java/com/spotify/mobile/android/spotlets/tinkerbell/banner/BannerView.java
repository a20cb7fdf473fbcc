package com.spotify.mobile.android.spotlets.tinkerbell.banner;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dismissable banner with a title, a description, a call-to-action button and a close button.
 * The call to action tells the listener and starts the item's intent; closing tells the listener
 * and hides the banner. It starts hidden.
 */
public class BannerView extends LinearLayout {

    public BannerItemListener listener;
    /** The item on show (null when none). */
    public BannerItem content;

    final TextView titleView;
    final TextView descriptionView;
    final Button ctaButton;
    final ImageButton closeButton;

    public BannerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        ctaButton = new Button(context);
        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setContentDescription("close");
        addView(closeButton);
        addView(titleView);
        addView(descriptionView);
        addView(ctaButton);
        ctaButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerItem item = content;
                if (item == null) {
                    return;
                }
                if (listener != null) {
                    listener.onBannerClicked(item);
                }
                if (item.intent != null) {
                    getContext().startActivity(item.intent);
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerItem item = content;
                hide(0L);
                if (item != null && listener != null) {
                    listener.onBannerClosed(item);
                }
            }
        });
        setVisibility(GONE);
    }

    /** Shows the item (replacing any other). */
    public void show(BannerItem item) {
        content = item;
        refresh(0L);
    }

    /** Hides the banner after the given delay in milliseconds and forgets its item. */
    public void hide(long delayMs) {
        content = null;
        refresh(delayMs);
    }

    /** Brings the view in line with its item after the given delay: shown with it, hidden without. */
    public void refresh(long delayMs) {
        Runnable update = new Runnable() {
            @Override
            public void run() {
                BannerItem item = content;
                if (item == null) {
                    setVisibility(GONE);
                    return;
                }
                titleView.setText(item.title);
                descriptionView.setText(item.description);
                ctaButton.setText(item.ctaText);
                if (item.backgroundColor != 0) {
                    setBackgroundColor(item.backgroundColor);
                }
                setVisibility(VISIBLE);
            }
        };
        if (delayMs > 0) {
            postDelayed(update, delayMs);
        } else {
            update.run();
        }
    }
}
