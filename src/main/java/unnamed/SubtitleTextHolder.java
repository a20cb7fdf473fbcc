package unnamed;

/**
 * Defines a header with a text and a subtitle.
 */
public interface SubtitleTextHolder extends TextHolder {

    /**
     * Set the subtitle text shown by this header.
     */
    void setSubtitle(final CharSequence subtitle);

}
