package unnamed;

import com.google.common.collect.FluentIterable;

import java.util.Arrays;

/** Entry points to guava's fluent iterables for arrays and iterables. */
public final class FluentIterables {
    private FluentIterables() {
    }

    public static <T> FluentIterable<T> from(Iterable<T> iterable) {
        return FluentIterable.from(iterable);
    }

    @SafeVarargs
    public static <T> FluentIterable<T> from(T... items) {
        return FluentIterable.from(Arrays.asList(items));
    }
}
