package unnamed;

/** Two values (either may be null) with public first/second: Pair2 under the name EntityLoaders uses. */
public final class ValuePair<F, S> extends Pair2<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }

    public static <A, B> ValuePair<A, B> create(A first, B second) {
        return new ValuePair<A, B>(first, second);
    }
}
