package com.spotify.mobile.android.spotlets.player.v2.header.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import unnamed.ContextClickListener;
import unnamed.ContextTitleView;

/**
 * The now playing header's title: the description of the playing context (for example the
 * playlist's name). A click goes to clickListener, which opens the context.
 */
public class TitleHeader extends TextView implements ContextTitleView {
    public ContextClickListener clickListener;

    public TitleHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onContextClicked();
                }
            }
        });
    }

    @Override
    public void setContextDescription(String description) {
        setText(description);
    }
}
