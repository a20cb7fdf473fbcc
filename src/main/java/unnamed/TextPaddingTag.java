package unnamed;

/**
 * This class is the tag used by {@link TextPaddingHelper}. This holds the information
 * for how to apply text padding trimming to a TextView
 */
final class TextPaddingTag {
    /**
     * Both start false; the helper only ever sets them to true.
     */
    public boolean includeDescent;
    public boolean includeAscent;
}
