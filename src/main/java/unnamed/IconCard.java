package unnamed;

import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/** A card showing an icon over a background image, with a title under it. */
public interface IconCard extends HasView {
    ImageView getImageView();

    void setTitle(CharSequence title);

    void setIcon(SpotifyIconV2 icon);

    /** Rounded corners (the default look) or square ones. */
    void setRounded(boolean rounded);
}
