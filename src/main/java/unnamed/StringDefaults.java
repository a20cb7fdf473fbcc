package unnamed;

/** Fallbacks for texts that may be missing. */
public final class StringDefaults {

    private StringDefaults() {
    }

    /** The text, or the fallback when the text is null or empty. */
    public static String orDefault(String text, String fallback) {
        return text == null || text.isEmpty() ? fallback : text;
    }

    /** first, or fallback when first is null. */
    public static <T> T create(T first, T fallback) {
        return first != null ? first : fallback;
    }
}
