// Alias decision: enz is Guava's com.google.common.hash.Hashing (obfuscated): b() = md5(), and the
// returned function's a(text, charset) = hashString. Small wrapper with the callers' names.
package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;
import java.nio.charset.Charset;

final class enz {
    private final HashFunction function;

    private enz(HashFunction function) {
        this.function = function;
    }

    static enz b() {
        return new enz(Hashing.md5());
    }

    HashCode a(CharSequence text, Charset charset) {
        return function.hashString(text, charset);
    }
}
