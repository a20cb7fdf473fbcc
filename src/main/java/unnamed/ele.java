// Alias decision: ele is Guava's com.google.common.base.Strings (obfuscated): a = padStart,
// b = padEnd, c = repeat (StartupTimer pads times at the start, labels at the end). Static-only.
package unnamed;

import com.google.common.base.Strings;

final class ele {
    private ele() {
    }

    static String a(String string, int minLength) {
        return Strings.padStart(string, minLength, ' ');
    }

    static String b(String string, int minLength) {
        return Strings.padEnd(string, minLength, ' ');
    }

    static String c(String string, int count) {
        return Strings.repeat(string, count);
    }
}
