/*
 * A null-safe emptiness check: only null and "" count, so a string of spaces is not empty.
 */
package unnamed;

/** String checks. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
