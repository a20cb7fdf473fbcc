package unnamed;

/**
 * Defines a header with three text views.
 */
public interface TertiaryTextHolder extends SecondaryTextHolder {

    /**
     * Set the third line of text shown by this header.
     */
    void setTertiaryText(final CharSequence text);

}
