/*
 * Predicate that matches a non-null Pair2 whose first element is exactly this listener instance.
 */
package unnamed;

public final class ColorShades$1 implements Predicate2 {
    private QueryListener listener;

    public ColorShades$1(QueryListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        return pair != null && pair.first == this.listener;
    }
}
