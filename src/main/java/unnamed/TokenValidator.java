/*
 * Checks token strings against one character class. A singleton instance also carries a public,
 * mutable prefix field.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TokenValidator {
    private static final TokenValidator INSTANCE = new TokenValidator();
    private static final Pattern TOKEN_PATTERN = Pattern.compile("[A-Za-z0-9\\-_~]+");

    public String prefix = "np";

    private TokenValidator() {
    }

    public static TokenValidator getInstance() {
        return INSTANCE;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * The whole string must be one or more ASCII letters, digits, '-', '_' or '~': "a-b_1~"
     * passes, "" and "a b" fail, and null gives false.
     */
    public static boolean isValid(String token) {
        if (token == null) {
            return false;
        }
        return TOKEN_PATTERN.matcher(token).matches();
    }
}
