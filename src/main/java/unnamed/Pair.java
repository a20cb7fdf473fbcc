package unnamed;

/**
 * Abstract accessor pair. Storage is left to subclasses.
 */
public abstract class Pair<U, D>
{

    public abstract U getFirst();

    public abstract D getSecond();

    /** The values of a pair made by create; subclasses that store their own leave them null. */
    public U first;
    public D second;

    /** A pair holding the two values, read through first/second or the getters. */
    public static <A, B> Pair<A, B> create(A first, B second) {
        Pair<A, B> pair = new Pair<A, B>() {
            @Override
            public A getFirst() {
                return this.first;
            }

            @Override
            public B getSecond() {
                return this.second;
            }
        };
        pair.first = first;
        pair.second = second;
        return pair;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return java.util.Objects.equals(getFirst(), other.getFirst())
                && java.util.Objects.equals(getSecond(), other.getSecond());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(getFirst()) ^ java.util.Objects.hashCode(getSecond());
    }
}
