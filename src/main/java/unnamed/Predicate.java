// Alias decision: Predicate (imported as unnamed.Predicate) is Guava's com.google.common.base.Predicate; only Predicate -> Guava flows (Iterators.removeIf, filters), so a sub-interface; implementors define apply.
package unnamed;

public interface Predicate<T> extends com.google.common.base.Predicate<T> {
}
