package unnamed;

import android.widget.TextView;

/**
 * Defines a header with a single text.
 */
public interface TextHolder extends HasView {

    /**
     * Set the text shown by this header.
     */
    void setText(final CharSequence text);

    TextView getTextView();

    boolean isPortrait();

    /**
     * Horizontal reference point in px within the header view.
     */
    int getCenterX();

    int getCenterY();

}
