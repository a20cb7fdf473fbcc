package unnamed;

/**
 * Defines a view with primary text, subtitle and an extra detail.
 */
public interface ExtraTextHolder extends TitledImageHolder {

    /**
     * Set the extra detail text shown by this header.
     */
    void setExtraText(final CharSequence text);

}
