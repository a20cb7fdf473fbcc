// Alias decision: elq is Guava's com.google.common.collect.FluentIterable (obfuscated): a(iterable) =
// from, a(function) = transform, field a = the wrapped iterable. FluentIterable's members have
// readable names, so elq is a small wrapper with the callers' names.
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

final class elq<E> {
    final Iterable<E> a;

    private elq(Iterable<E> iterable) {
        this.a = iterable;
    }

    static <E> elq<E> a(Iterable<E> iterable) {
        return new elq<E>(iterable);
    }

    <T> elq<T> a(Function<? super E, T> function) {
        return new elq<T>(Iterables.transform(a, function));
    }
}
