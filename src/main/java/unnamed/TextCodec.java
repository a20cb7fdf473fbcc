/*
 * Form-decodes with URLDecoder, so '+' becomes a space and %XX escapes are read as bytes in the
 * charset; for example, "a+b%21" becomes "a b!".
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

/** Decodes a percent-encoded (form-encoded) value in the given charset. */
public final class TextCodec {

    private TextCodec() {
    }

    public static String decode(String value, Charset charset) {
        try {
            return URLDecoder.decode(value, charset.name());
        } catch (UnsupportedEncodingException e) {
            // The checked exception is rethrown as an unchecked IllegalArgumentException so
            // callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }
}
