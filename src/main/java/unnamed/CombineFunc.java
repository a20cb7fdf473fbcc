/*
 * Packs its two Boolean arguments into a Pair, keeping their order.
 */
package unnamed;

final class CombineFunc implements Combiner<Boolean, Boolean, Pair<Boolean, Boolean>> {
    CombineFunc() {
    }

    @Override
    public final Pair<Boolean, Boolean> call(Boolean first, Boolean second) {
        return Pair.create(first, second);
    }
}
