// Alias decision: emb is Guava's com.google.common.collect.ImmutableList.Builder (obfuscated). The
// library builder's methods have readable names, so emb is a small wrapper keeping the callers'
// names: c(x) = add, b(iterable) = addAll, a() = build. Callers create it with `new emb()` where the
// code called the obfuscated ImmutableList.h() (= builder()).
package unnamed;

import com.google.common.collect.ImmutableList;

public final class emb<E> {
    private final ImmutableList.Builder<E> builder = ImmutableList.builder();

    public emb<E> c(E element) {
        builder.add(element);
        return this;
    }

    public emb<E> b(Iterable<? extends E> elements) {
        builder.addAll(elements);
        return this;
    }

    public ImmutableList<E> a() {
        return builder.build();
    }
}
