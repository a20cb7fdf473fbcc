package unnamed;

/**
 * This class sanitizes text fields.
 */
public final class TextSanitizer {

    /**
     * Parses the text, replaces line breaks with spaces and trims the result.
     *
     * @param s The text to be sanitized.
     * @return The sanitized text, or null if the text is null.
     */
    public static String sanitize(String s) {
        if (s == null) {
            return null;
        }
        // Only '\n' becomes a space. Trimming runs afterwards, so breaks at either end disappear.
        return TextParser.parse(s).toString().replace('\n', ' ').trim();
    }
}
