package com.spotify.android.glue.components.card;

import android.widget.ImageView;
import android.widget.TextView;

import unnamed.HasView;

/** A glue card: an image with a title and subtitle below, laid out as its text layout says. */
public interface Card extends HasView {

    /** How a card's texts are laid out under its image. */
    enum TextLayout {
        DEFAULT(2),
        ALTERNATIVE(2),
        BASIC(1),
        NORMAL(2),
        EXTENDED(3),
        COMPACT(1);

        /** How many lines the title may take. */
        public final int titleLines;

        TextLayout(int titleLines) {
            this.titleLines = titleLines;
        }
    }

    ImageView getImageView();

    TextView getTitleView();

    TextView getSubtitleView();

    void setTitle(CharSequence title);

    void setSubtitle(CharSequence subtitle);

    void setTextLayout(TextLayout textLayout);

    /** Clears texts and image so that a recycled card shows nothing old. */
    void reset();

    default ImageView getCoverImage() {
        return getImageView();
    }

    /** Marks the card as the one playing (drawn in its activated state). */
    default void setActive(boolean active) {
        getView().setActivated(active);
    }
}
