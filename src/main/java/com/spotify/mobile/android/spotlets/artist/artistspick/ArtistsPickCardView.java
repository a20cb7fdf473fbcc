package com.spotify.mobile.android.spotlets.artist.artistspick;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.glue.components.card.Card;

import unnamed.ImageRowView;

/**
 * The artist's pick card: the picked item's picture, title and description, and below them a strip
 * with the artist's round picture and a line of text (the pick's accessory). The strip is active
 * and playable only when it has both.
 */
public class ArtistsPickCardView extends LinearLayout implements ImageRowView {
    private final ImageView mainImage;
    private final TextView title;
    private final TextView description;
    private final LinearLayout strip;
    private final ImageView artistImage;
    private final TextView subtitle;
    private boolean playable;

    public ArtistsPickCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mainImage = new ImageView(context);
        title = new TextView(context);
        description = new TextView(context);
        strip = new LinearLayout(context);
        strip.setOrientation(HORIZONTAL);
        artistImage = new ImageView(context);
        subtitle = new TextView(context);
        strip.addView(artistImage);
        strip.addView(subtitle);
        addView(mainImage);
        addView(title);
        addView(description);
        addView(strip);
    }

    @Override
    public View getView() {
        return this;
    }

    /** The picture of the picked item. */
    @Override
    public ImageView getMainImageView() {
        return mainImage;
    }

    /** The artist's picture in the strip. */
    @Override
    public ImageView getImageView() {
        return artistImage;
    }

    @Override
    public ImageView getIconView() {
        return artistImage;
    }

    @Override
    public TextView getTitleView() {
        return title;
    }

    @Override
    public TextView getSubtitleView() {
        return subtitle;
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    @Override
    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
    }

    @Override
    public void setDescription(CharSequence text) {
        description.setText(text);
    }

    @Override
    public void setTextLayout(Card.TextLayout textLayout) {
        title.setMaxLines(textLayout.titleLines);
    }

    @Override
    public void setActive(boolean active) {
        strip.setActivated(active);
    }

    @Override
    public void setPlayable(boolean playable) {
        this.playable = playable;
        strip.setEnabled(playable);
    }

    public boolean isPlayable() {
        return playable;
    }

    /** Back to the card's first look: the strip shown in full. */
    @Override
    public void reset() {
        strip.setAlpha(1f);
        strip.setVisibility(VISIBLE);
    }

    @Override
    public void clear() {
        title.setText("");
        description.setText("");
        subtitle.setText("");
        mainImage.setImageDrawable(null);
        artistImage.setImageDrawable(null);
    }
}
