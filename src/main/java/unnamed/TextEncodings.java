package unnamed;

import java.nio.charset.Charset;

/** The text encodings the app reads response bodies in. */
public final class TextEncodings {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private TextEncodings() {
    }
}
