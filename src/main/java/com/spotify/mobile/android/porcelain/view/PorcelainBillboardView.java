package com.spotify.mobile.android.porcelain.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

/**
 * A billboard: a full-width background image (hidden until one is set) behind the content, a
 * main image with a title and a description.
 */
public class PorcelainBillboardView extends FrameLayout {
    public final ImageView backgroundImageView;
    /** The column of main image, title and description. */
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    /** The same view as imageView. */
    public final ImageView mainImageView;
    public final TextView titleView;
    /** The text styled by the billboard's text appearance: the title. */
    public final TextView contentView;
    public final TextView descriptionView;

    public PorcelainBillboardView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        backgroundImageView = new ImageView(context);
        backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImageView.setVisibility(GONE);
        addView(backgroundImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        mainImageView = imageView;
        titleView = new TextView(context);
        contentView = titleView;
        descriptionView = new TextView(context);
        contentLayout.addView(imageView);
        contentLayout.addView(titleView);
        contentLayout.addView(descriptionView);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the description; none hides the description line. */
    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
        descriptionView.setVisibility(description == null || description.length() == 0 ? GONE : VISIBLE);
    }

    /** Shows the lines of the text, one under the other. */
    public void setDescription(PorcelainText description) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (description != null) {
            for (int i = 0; i < description.getLineCount(); i++) {
                if (i > 0) {
                    text.append('\n');
                }
                text.append(description.getLine(i).asHtml());
            }
        }
        setDescription((CharSequence) text);
    }
}
