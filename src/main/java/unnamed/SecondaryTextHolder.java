package unnamed;

import android.widget.TextView;

/**
 * Defines a header with two text views.
 */
public interface SecondaryTextHolder extends TextHolder {

    /**
     * The {@link TextView} corresponding to the secondary text.
     */
    TextView getSecondaryTextView();

    /**
     * Set the text shown by this header as secondary text.
     */
    void setSecondaryText(final CharSequence text);

}
