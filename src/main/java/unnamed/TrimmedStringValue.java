/*
 * Pairs a trimmed string with an enabled flag.
 */
package unnamed;

final class TrimmedStringValue {
    public final boolean enabled;
    public final String value;

    private TrimmedStringValue(String value, Boolean enabled) {
        this.value = value;
        this.enabled = enabled.booleanValue();
    }

    /**
     * A null input is treated as empty, so of(null, x) yields an empty value. Otherwise
     * surrounding whitespace is trimmed, e.g. "  rock " becomes "rock".
     */
    public static TrimmedStringValue of(String input, boolean defaultValue) {
        String str = "";
        if (input != null) {
            str = input;
        }
        return new TrimmedStringValue(str.trim(), Boolean.valueOf(defaultValue));
    }
}
