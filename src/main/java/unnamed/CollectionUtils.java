package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Small collection helpers. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new, empty, insertion-ordered set. */
    public static <T> Set<T> newSet() {
        return new LinkedHashSet<>();
    }

    public static <T> Set<T> newSet(int expectedSize) {
        return new LinkedHashSet<>(Math.max(16, (int) (expectedSize / .75f) + 1));
    }

    /** A new, insertion-ordered set holding the given elements. */
    public static <T> Set<T> newSet(Collection<? extends T> elements) {
        return new LinkedHashSet<T>(elements);
    }

    @SafeVarargs
    public static <T> Set<T> newHashSet(T... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }

    /** An unmodifiable set of the given elements. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** A new list of the iterable's elements. */
    public static <T> List<T> asList(Iterable<? extends T> elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    /** A new list of the array's elements. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Adds what the iterator yields; true when the collection changed. */
    public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= collection.add(iterator.next());
        }
        return changed;
    }
}
