// Alias decision: ekt is Guava's com.google.common.base.Charsets (obfuscated); b = UTF_8.
// Static-only class.
package unnamed;

import com.google.common.base.Charsets;
import java.nio.charset.Charset;

final class ekt {
    static final Charset b = Charsets.UTF_8;

    private ekt() {
    }
}
