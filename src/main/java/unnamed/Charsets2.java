package unnamed;

import java.nio.charset.Charset;

/** The character sets the app reads responses in. */
public final class Charsets2 {
    /** Text bodies are UTF-8. */
    public static final Charset TEXT = Charset.forName("UTF-8");

    private Charsets2() {
    }
}
