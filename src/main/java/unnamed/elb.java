// Alias decision: elb is Guava's com.google.common.base.Splitter (obfuscated): a(separator) = on,
// c(sequence) = splitToList. Small wrapper with the callers' names.
package unnamed;

import com.google.common.base.Splitter;
import java.util.List;

final class elb {
    private final Splitter splitter;

    private elb(Splitter splitter) {
        this.splitter = splitter;
    }

    static elb a(String separator) {
        return new elb(Splitter.on(separator));
    }

    List<String> c(CharSequence sequence) {
        return splitter.splitToList(sequence);
    }
}
