package unnamed;

import java.nio.charset.Charset;

/** The character set that values are encoded in unless told otherwise. */
public final class CharsetConstants {
    public static final Charset DEFAULT = Charsets2.TEXT;

    private CharsetConstants() {
    }
}
