// Alias decision: emg is Guava's com.google.common.collect.Iterables (obfuscated). Static-only:
// d(iterable) = getFirst(iterable, null), d(iterable, predicate) = any, a(iterable) = getOnlyElement.
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

final class emg {
    private emg() {
    }

    static <T> T d(Iterable<? extends T> iterable) {
        return Iterables.getFirst(iterable, null);
    }

    static <T> boolean d(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.any(iterable, predicate);
    }

    static <T> T a(Iterable<T> iterable) {
        return Iterables.getOnlyElement(iterable);
    }
}
