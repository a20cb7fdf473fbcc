/*
 * Copies an array into a LinkedHashSet, which keeps first-seen order and drops repeats, so [b, a,
 * b] gives {b, a}.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds ordered sets from arrays. */
public final class SetFactory {
    private SetFactory() {
    }

    public static <T> Set<T> newSet(T[] values) {
        Set<T> set = new LinkedHashSet<>();
        for (T value : values) {
            set.add(value);
        }
        return set;
    }
}
