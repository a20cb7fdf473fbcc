// Alias decision: ekv is Guava's com.google.common.base.Joiner (obfuscated): a(separator) = on,
// a() = skipNulls, a(first, second, rest...) = join. Joiner's members have readable names, so ekv
// is a small wrapper with the callers' names.
package unnamed;

import com.google.common.base.Joiner;

final class ekv {
    private final Joiner joiner;

    private ekv(Joiner joiner) {
        this.joiner = joiner;
    }

    static ekv a(String separator) {
        return new ekv(Joiner.on(separator));
    }

    ekv a() {
        return new ekv(joiner.skipNulls());
    }

    String a(Object first, Object second, Object... rest) {
        return joiner.join(first, second, rest);
    }

    String a(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
