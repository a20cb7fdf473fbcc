package unnamed;

import java.nio.charset.Charset;

/** The character set of text sent to head units. */
public final class TextEncoding {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private TextEncoding() {
    }
}
