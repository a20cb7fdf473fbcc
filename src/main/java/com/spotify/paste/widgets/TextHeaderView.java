/*
 * Stacks a centred title and subtitle in a vertical layout built in code. The subtitle starts
 * hidden and is shown only while it has non-empty text.
 */
package com.spotify.paste.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A header of texts only: a large title and a subtitle, with room for a button below. */
public class TextHeaderView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;

    public TextHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        // The sides and bottom get 16dp, and the top gets three times that, 48dp, which is 96 px
        // at density 2.
        setPadding(padding, padding * 3, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(titleView);
        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        subtitleView.setVisibility(GONE);
        addView(subtitleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // TextUtils.isEmpty treats null and empty text alike, so either one hides the subtitle
        // again.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }
}
