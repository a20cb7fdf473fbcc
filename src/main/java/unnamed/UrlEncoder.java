package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/** Encodes a value for a URL path or query, in the given charset. */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    public static String encode(String value, Charset charset) {
        try {
            return URLEncoder.encode(value, charset.name()).replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
