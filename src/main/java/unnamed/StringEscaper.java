/*
 * Turns any text into content that can sit between double quotes in JavaScript source: quote,
 * backslash, line breaks, tab and the other control characters become escapes, and null becomes
 * the empty string.
 */
package unnamed;

/** Escapes text for a double-quoted JavaScript string literal. */
final class StringEscaper {
    private StringEscaper() {
    }

    static String escape(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                // U+2028 and U+2029 end a line in older JavaScript, so left raw they would break
                // the literal.
                case '\u2028':
                    out.append("\\u2028");
                    break;
                case '\u2029':
                    out.append("\\u2029");
                    break;
                default:
                    // Any other control character gets a four-digit hex escape, so char 0x01
                    // becomes a backslash, a u and then 0001.
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
