package unnamed;

import android.widget.TextView;

/**
 * Defines a view with primary text, a subtitle and an image.
 */
public interface TitledImageHolder extends ImageHolder, TextHolder {

    /**
     * Set the subtitle text shown by this header.
     */
    void setSubtitle(final CharSequence subtitle);

    /**
     * The view that setSubtitle writes to.
     */
    TextView getSubtitleView();

}
