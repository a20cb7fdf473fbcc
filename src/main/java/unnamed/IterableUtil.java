package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;

/** Iterable helpers over Guava's Iterables: lazy views, tests and in-place removal. */
public final class IterableUtil {

    private IterableUtil() {
    }

    /** A lazy view of the given iterables one after the other. */
    @SafeVarargs
    public static <T> Iterable<T> concat(Iterable<? extends T>... iterables) {
        return Iterables.concat(Arrays.asList(iterables));
    }

    public static <T> Iterable<T> filter(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.filter(iterable, predicate);
    }

    public static <F, T> Iterable<T> transform(Iterable<F> iterable, Function<? super F, ? extends T> function) {
        return Iterables.transform(iterable, function);
    }

    /** Removes the elements that match; true when any was removed. */
    public static <T> boolean removeIf(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.removeIf(iterable, predicate);
    }

    public static <T> boolean any(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.any(iterable, predicate);
    }

    public static <T> boolean allMatch(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.all(iterable, predicate);
    }

    public static boolean isEmpty(Iterable<?> iterable) {
        return Iterables.isEmpty(iterable);
    }
}
