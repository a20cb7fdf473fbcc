// Alias decision: ela is Guava's com.google.common.base.Predicate (obfuscated). Only ela -> Predicate flows (handed to Iterables), so a sub-interface; implementors define the obfuscated a(T), bridged from apply.
package unnamed;

import com.google.common.base.Predicate;

public interface ela<T> extends Predicate<T> {
    boolean a(T input);

    @Override
    default boolean apply(T input) {
        return a(input);
    }
}
