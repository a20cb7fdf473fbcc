package unnamed;

/** Checks on strings read from flags and server values. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text is a decimal number ("5", "2.5", "-1"). */
    public static boolean isNumber(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(text.trim());
            return !text.trim().toLowerCase(java.util.Locale.US).matches(".*[a-z].*");
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
